// Stand-in for Google datatransport internals: compile-only members.
package transport;

public class EventRecord {}
