// Stand-in for Firebase's component container interface (library internal).
package container;

public interface DependencyContainer {
    Object get(Class<?> type);
}
