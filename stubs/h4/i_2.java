// Stand-in for Firebase Realtime Database internals (compile only).
package h4;

public class i_2 {
    public void a(Object o) {}
}
