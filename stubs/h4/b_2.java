// Stand-in for Firebase Realtime Database internals (compile only).
package h4;

public class b_2 {
    public static Object C(Object o) { return null; }
    public static Object b0(Object n, Object t, Object v) { return null; }
    public static Object a0(Object c, Object t, Object p, Object v) { return null; }
}
