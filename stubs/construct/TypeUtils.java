// Stand-in for Gson internals (compile only).
package construct;

import java.lang.reflect.Type;

public class TypeUtils {
    public static void prepare() {}
    public static Type canonicalize(Type t) { return null; }
    public static Class<?> getRawType(Type t) { return null; }
}
