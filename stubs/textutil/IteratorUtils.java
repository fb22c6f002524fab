// Stand-in for a Kotlin string helper: appends two strings to a StringBuilder and gives the text.
package textutil;

public class IteratorUtils {
    public static String append(StringBuilder sb, String a, String b) { return sb.append(a).append(b).toString(); }
}
