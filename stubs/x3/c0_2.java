// Stand-in for Firebase Realtime Database internals (compile only).
package x3;

public class c0_2 {
    public c0_2(Object r) {}
}
