// Stand-in for Firebase Realtime Database internals (compile only).
package x4;

public class h {
    public h(Object r) {}
}
