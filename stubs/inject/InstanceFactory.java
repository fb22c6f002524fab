// Stand-in for Google datatransport internals: compile-only members.
package inject;

public interface InstanceFactory {
    Object get();
}
