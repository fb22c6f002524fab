// Stand-in for the Galdelia/Tenjin-style attribution SDK internals: compile-only members, no network.
package util;

public class ParcelUtils {
    public static Object invokeMethod(Object target, String name, Object[] args, Class[] types) { return null; }

    public static Object invokeStaticMethod(String className, String name, Class[] types, Object... args) { return null; }
}
