// Stand-in for Firebase Realtime Database internals (compile only).
package x3;

public class A_2 {
    public A_2(int k) {}
}
