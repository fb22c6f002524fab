// Stand-in for Google datatransport internals: compile-only members.
package work;

import events.EventStore;
import java.util.concurrent.Executor;
import sync.SyncGuard;

public class WorkInitializer {
    public WorkInitializer(Executor executor, EventStore store, WorkScheduler scheduler, SyncGuard guard) {}
}
