// Stand-in for Firebase Realtime Database internals (compile only).
package z4;

public class p_2 {
    public p_2(Object t, boolean b, Object p, Object n, long id, Object r) {}
}
