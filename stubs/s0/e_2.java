// Stand-in for Room / Kotlin collection internals (compile only).
package s0;

public interface e_2 {
    void a(java.util.Set s);
}
