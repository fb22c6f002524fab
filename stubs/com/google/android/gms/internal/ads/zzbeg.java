// Stand-in for AdMob (Google Mobile Ads) internals (compile only).
package com.google.android.gms.internal.ads;

import android.os.Parcel;

public class zzbeg {
    public static void zzc(Parcel p, Object o) {}
    public static void zze(Parcel p, Object o) {}
}
