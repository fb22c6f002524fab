// Stand-in for AdMob (Google Mobile Ads) internals (compile only).
package creator;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableCreator implements Parcelable.Creator {
    public ParcelableCreator(int k) {}
    public Object createFromParcel(Parcel p) { return null; }
    public Object[] newArray(int n) { return null; }
}
