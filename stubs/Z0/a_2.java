// Stand-in for a library-internal Kotlin helper (compile only).
package Z0;

import java.util.Iterator;

public class a_2 {
    public static RuntimeException g(Iterator it) {
        return new IllegalStateException(String.valueOf(it.next()));
    }

    public static String i(long n, String s) { return null; }
}
