// Stand-in for Firebase Analytics internals (compile only).
package x3;

public class K1_2 {
    public K1_2(z1_2 s) {}
    public void q() {}
}
