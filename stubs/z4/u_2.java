// Stand-in for Firebase Realtime Database internals (compile only).
package z4;

public class u_2 {
    public u_2 f;

    public u_2(Object c, Object p, Object l) {}
    public Object a(Object o) { return null; }
}
