// Stand-in for AdMob (Google Mobile Ads) internals (compile only).
package parcelutil;

import android.os.Parcel;

public class ParcelUtils {
    public static int beginObjectHeader(int id, Parcel p) { return 0; }
    public static void writeHeader(Parcel p, int id, int size) {}
    public static void finishObjectHeader(int start, Parcel p) {}
}
