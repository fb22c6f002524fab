// Stand-in for AdMob (Google Mobile Ads) internals (compile only).
package ads.config;

public class AdConstants {
    public static int logLevel;
}
