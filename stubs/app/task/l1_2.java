// Stand-in for Firebase Realtime Database internals (compile only).
package app.task;

public class l1_2 {
    public Object a, b, c, d, e, f, g;
}
