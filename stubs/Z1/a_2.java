// Stand-in for Firebase Analytics internals (compile only).
package Z1;

public class a_2 {
    public a_2(Object s) {}
}
