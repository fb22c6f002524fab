// Stand-in for the Galdelia SDK startup internals (compile only).
package D5;

public class c_2 implements Runnable {
    public c_2(Object h, int k) {}
    public void run() {}
}
