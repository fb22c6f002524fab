// Stand-in for Firebase Analytics internals (compile only).
package x3;

public class m0 {
    public k1.S g, i, l;
    public Object p;

    public static void b(Object o) {}
    public static void c(Object o) {}
    public static void d(Object o) {}
    public k1.S m() { return null; }
}
