// Stand-in for Firebase Storage's path helper: drops repeated, leading and trailing slashes.
package paths;

public class FileUtils {
    public static String normalizePath(String s) { return s.replaceAll("/+", "/").replaceAll("^/|/$", ""); }
}
