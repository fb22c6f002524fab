// Stand-in for Firebase Realtime Database internals (compile only).
package z4;

public class c_2 {
    public static Object c, d;
}
