// Stand-in for Firebase Analytics internals (compile only).
package x3;

public class e1_2 {
    public e1_2(Object c, Object i, int k) {}
}
