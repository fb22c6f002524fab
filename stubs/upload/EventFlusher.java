// Stand-in for Google datatransport internals: compile-only members.
package upload;

import sync.SyncGuard;

public class EventFlusher {
    public SyncGuard guard;
}
