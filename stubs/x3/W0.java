// Stand-in for Firebase Analytics internals (compile only).
package x3;

public class W0 {
    public W0(z1_2 s) {}
    public void q() {}
}
