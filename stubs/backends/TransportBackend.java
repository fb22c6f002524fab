// Stand-in for Google datatransport internals: compile-only members.
package backends;

public interface TransportBackend {}
