// Stand-in for Firebase Realtime Database internals (compile only).
package v4;

public class f_2 {
    public f_2(Object c) {}
}
