// Stand-in for Firebase Realtime Database internals (compile only).
package app.task;

public class d2 {
    public static Object h(int k, Object p, Object e) { return null; }
}
