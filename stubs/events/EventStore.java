// Stand-in for Google datatransport internals: compile-only members.
package events;

public class EventStore {}
