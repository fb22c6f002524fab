// Stand-in for Firebase's component Provider interface (library internal).
package inject;

public interface DependencyProvider {
    Object get();
}
