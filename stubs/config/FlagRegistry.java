// Stand-in for AdMob (Google Mobile Ads) internals (compile only).
package config;

public class FlagRegistry {
    public static FlagRegistry instance;
    public FlagRegistry flags;

    public Object zzd(com.google.android.gms.internal.ads.zzbih f) { return null; }
}
