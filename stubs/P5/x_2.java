// Stand-in for Room / Kotlin collection internals (compile only).
package P5;

public class x_2 {
    public static java.util.Set<Integer> a;
}
