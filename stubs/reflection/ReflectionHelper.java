// Stand-in for Gson internals (compile only).
package reflection;

import java.lang.reflect.Constructor;

public class ReflectionHelper {
    public static access.Accessor accessor;

    public static String describe(Constructor<?> c) { return null; }
}
