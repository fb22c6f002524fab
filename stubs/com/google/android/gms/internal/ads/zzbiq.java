// Stand-in for AdMob (Google Mobile Ads) internals (compile only).
package com.google.android.gms.internal.ads;

public class zzbiq {
    public static zzbih zzle, zzlf;
}
