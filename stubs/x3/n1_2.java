// Stand-in for Firebase Analytics internals (compile only).
package x3;

public class n1_2 {
    public k1 c;
    public long a, b;
}
