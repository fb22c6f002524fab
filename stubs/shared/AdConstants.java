// Stand-in for AdMob (Google Mobile Ads) internals (compile only).
package shared;

public class AdConstants {
    public static int logLevel;
}
