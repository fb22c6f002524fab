// Stand-in for Firebase Analytics internals (compile only).
package x3;

public class j1_2 {
    public k1.S h;

    public j1_2(z1_2 s) {}
    public void q() {}
}
