// Stand-in for Firebase Analytics internals (compile only).
package x3;

public class w_2 {
    public static w_2 P0, d1, i0;

    public Object a(Object o) { return null; }
}
