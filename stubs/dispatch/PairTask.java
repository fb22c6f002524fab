// Stand-in for AppCompat / Fragment / Material UI internals: compile-only members.
package dispatch;

public class PairTask implements Runnable {
    public PairTask(int kind, Object first, Object second) {}

    @Override
    public void run() {}
}
