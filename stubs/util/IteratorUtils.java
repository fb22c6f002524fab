// Stand-in for AdMob (Google Mobile Ads) internals (compile only).
package util;

public class IteratorUtils {
    public static String concat(StringBuilder b, String u, String s, String q) { return null; }
}
