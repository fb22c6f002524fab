// Stand-in for Firebase Analytics internals (compile only).
package x3;

public class z1_2 {
    public Object a, k;
    public i_2 c;
    public W_2 d;
    public t1_2 e;
    public K1_2 f;
    public W0 h_2;
    public j1_2 i;
    public int r, s;
    public boolean m;

    public k1.S zzl() { return null; }
    public k1.S zzj() { return null; }
    public k1.S O() { return null; }
    public static void u(Object o) {}
    public void C() {}
}
