// Stand-in for Firebase Realtime Database internals (compile only).
package z4;

public class q_2 {
    public q_2(Object t, Object p, Object c, long id, Object r) {}
}
