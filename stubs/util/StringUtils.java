// Stand-in for a Kotlin/AndroidX string helper: a StringBuilder started with two strings.
package util;

public class StringUtils {
    public static StringBuilder concat(String a, String b) { return new StringBuilder(a).append(b); }
    public static StringBuilder newBuilder(String a, String b) { return concat(a, b); }
}
