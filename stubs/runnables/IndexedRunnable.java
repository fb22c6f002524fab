// Stand-in for the Galdelia/Tenjin-style attribution SDK internals: compile-only members, no network.
package runnables;

public class IndexedRunnable implements Runnable {
    public IndexedRunnable(int kind, Object store, Object task) {}

    @Override
    public void run() {}
}
