// Stand-in for Firebase Analytics internals (compile only).
package x3;

public class p0_2 implements Runnable {
    public Object b;

    public p0_2(int k) {}
    public void run() {}
}
