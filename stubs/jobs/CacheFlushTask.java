// Stand-in for Google datatransport internals: compile-only members.
package jobs;

public class CacheFlushTask {
    public CacheFlushTask(Object owner, int kind) {}
}
