// Stand-in for androidx.startup internals: compile-only members.
package pool;

public class ObjectPool {
    public ObjectPool(int size) {}
}
