// Stand-in for a Kotlin string helper: a StringBuilder started with a string.
package text;

public class StringBuilders {
    public static StringBuilder of(String s) { return new StringBuilder(s); }
}
