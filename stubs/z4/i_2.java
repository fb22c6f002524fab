// Stand-in for Firebase Realtime Database internals (compile only).
package z4;

public class i_2 {
    public p1.i_2 a;
    public Object b, d, e, f;
    public x4.r_2 c;
    public H h, i;
    public u_2 m, n;
    public long l;

    public void k(Object c, boolean b) {}

    public static class H {
        public Object a, b, g;
        public H c, d, e, i;

        public P d() { return null; }
        public Object b() { return null; }
        public void a(Object k, Object l) {}
        public boolean N() { return false; }
        public void n(Object o, String s) {}
    }

    public static class P {
        public Object b, c;
    }
}
