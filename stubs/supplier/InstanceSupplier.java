// Stand-in for Google datatransport internals: compile-only members.
package supplier;

public interface InstanceSupplier {
    Object get();
}
