// Stand-in for Glide engine-cache internals: compile-only members.
package tasks;

public class TaskRunnable implements Runnable {
    public TaskRunnable(Object target, int kind) {}

    @Override
    public void run() {}
}
