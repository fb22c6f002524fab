// Stand-in for Room / Kotlin collection internals (compile only).
package F2;

public class H_2 {
    public H_2(String q) {}
}
