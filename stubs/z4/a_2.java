// Stand-in for Firebase Realtime Database internals (compile only).
package z4;

public class a_2 {
    public a_2(Object r) {}
}
