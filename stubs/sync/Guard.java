// Stand-in for Google datatransport internals: compile-only members.
package sync;

public interface Guard {}
