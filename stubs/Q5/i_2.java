// Stand-in for Room / Kotlin collection internals (compile only).
package Q5;

public class i_2<E> extends java.util.HashSet<E> {
    public i_2 a;
}
