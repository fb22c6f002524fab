// Stand-in for Firebase Analytics internals (compile only).
package x3;

public class W_2 {
    public z1_2 a;

    public W_2(z1_2 s) {}
}
