/*
 * Wraps one final int and writes it into a parcel as field 2 inside an object header; CREATOR
 * serves the reading side.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.AbstractSafeParcelable;
import creator.ParcelableCreator;
import parcelutil.ParcelUtils;

public final class IntParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IntParcelable> CREATOR = new ParcelableCreator(6);
    public final int value;

    public IntParcelable(int value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtils.beginObjectHeader(20293, parcel);
        // field 2 holds a 4-byte int
        ParcelUtils.writeHeader(parcel, 2, 4);
        // The value must follow its header at once so the four bytes declared there are the ones
        // that come next.
        parcel.writeInt(this.value);
        ParcelUtils.finishObjectHeader(start, parcel);
    }
}
