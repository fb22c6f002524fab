// Stand-in for Google datatransport internals: compile-only members.
package provider;

public interface ValueProvider {
    Object get();
}
