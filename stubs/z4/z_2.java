// Stand-in for Firebase Realtime Database internals (compile only).
package z4;

public class z_2 {
    public z_2(Object t, Object p) {}
}
