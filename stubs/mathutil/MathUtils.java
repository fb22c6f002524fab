// Stand-in for Firebase Auth's error-code parser (library internal; compile only).
package mathutil;

public class MathUtils {
    public static int parseErrorCode(String errorCode) {
        return 0;
    }
}
