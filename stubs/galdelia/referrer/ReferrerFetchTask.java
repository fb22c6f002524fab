// Stand-in for the Galdelia/Tenjin-style attribution SDK internals: compile-only members, no network.
package galdelia.referrer;

import java.util.concurrent.CountDownLatch;

public class ReferrerFetchTask implements Runnable {
    public ReferrerFetchTask(Object attribution, CountDownLatch latch, int kind) {}

    @Override
    public void run() {}
}
