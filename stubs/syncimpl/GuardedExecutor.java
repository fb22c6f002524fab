// Stand-in for Google datatransport internals: compile-only members.
package syncimpl;

public interface GuardedExecutor {
    void runGuarded(Object task);
}
