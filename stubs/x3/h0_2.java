// Stand-in for Firebase Realtime Database internals (compile only).
package x3;

public class h0_2 {
    public Object a;
}
