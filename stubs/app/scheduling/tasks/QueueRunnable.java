// Stand-in for the Galdelia/Tenjin-style attribution SDK internals: compile-only members, no network.
package app.scheduling.tasks;

public class QueueRunnable implements Runnable {
    public QueueRunnable(Object store, Object event, int kind) {}

    @Override
    public void run() {}
}
