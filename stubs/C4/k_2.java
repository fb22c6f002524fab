// Stand-in for Firebase Realtime Database internals (compile only).
package C4;

public class k_2 {
    public k_2(Object a, Object b, Object c, int k) {}
}
