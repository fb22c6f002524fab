// Stand-in for Firebase Realtime Database internals (compile only).
package x4;

public class g_2 {
    public g_2(Object r) {}
}
