// Stand-in for AdMob (Google Mobile Ads) internals (compile only).
package logging;

public class AdLogger {
    public static void info(String m) {}
    public static void error(String m, Throwable t) {}
}
