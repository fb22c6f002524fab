// Stand-in for Firebase Analytics internals (compile only).
package x3;

public class t1_2 {
    public t1_2(z1_2 s) {}
    public void q() {}
}
