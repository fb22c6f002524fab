// Stand-in for Glide engine-cache internals: compile-only members.
package threads;

import java.util.concurrent.ThreadFactory;

public class WorkerThreadFactory implements ThreadFactory {
    public WorkerThreadFactory(int kind) {}

    @Override
    public Thread newThread(Runnable r) { return new Thread(r); }
}
