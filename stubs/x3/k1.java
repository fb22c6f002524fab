// Stand-in for Firebase Analytics internals (compile only).
package x3;

public class k1 {
    public Object a, c;
    public boolean d;
    public S f;

    public void l() {}
    public void p() {}
    public S zzj() { return null; }
    public S j() { return null; }
    public k1 m() { return null; }

    public static class S {
        public S c, f, i, l, m, n, t;
        public Object d;

        public long a() { return 0; }
        public void a(boolean b) {}
        public void a(long t, boolean b, boolean c) {}
        public void a(Object a, String s, Object b) {}
        public void b(String s) {}
        public void b(long t) {}
        public void c(String s, Object o) {}
        public void l() {}
        public void p() {}
        public boolean y() { return false; }
        public boolean w(Object o, w_2 f) { return false; }
        public long u0() { return 0; }
        public boolean B() { return false; }
        public S k() { return null; }
        public long p0() { return 0; }
        public Object E(boolean b) { return null; }
        public void s(Object r) {}
    }
}
