// Stand-in for Firebase Database's path validation: rejects keys holding . # $ [ ].
package dbutil;

public class LogUtil {
    public static void validatePath(String s) {
        if (s.matches(".*[.#$\\[\\]].*")) throw new IllegalArgumentException("Invalid Firebase Database path: " + s);
    }

    public static void validateRootPath(String s) { validatePath(s); }
}
