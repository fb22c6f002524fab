// Stand-in for Firebase Realtime Database internals (compile only).
package x3;

public class O0_2 {
    public O0_2(int k, Object r, Object w) {}
}
