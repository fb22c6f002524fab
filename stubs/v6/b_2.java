// Stand-in for Room / Kotlin collection internals (compile only).
package v6;

public class b_2 {
    public static <E> Q5.i_2<E> f(Q5.i_2<E> s) { return null; }
}
