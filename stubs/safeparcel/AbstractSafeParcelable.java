// Stand-in for AdMob (Google Mobile Ads) internals (compile only).
package safeparcel;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {
    public int describeContents() { return 0; }
}
