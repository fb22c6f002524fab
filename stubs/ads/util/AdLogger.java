// Stand-in for AdMob (Google Mobile Ads) internals (compile only).
package ads.util;

public class AdLogger {
    public static void log(String m, Throwable t) {}
}
