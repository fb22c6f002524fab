// Stand-in for Google datatransport internals: compile-only members.
package store;

public class EventStore {
    public void runGuarded(Object task) {}
}
