// Stand-in for Firebase's deferred-provider handler interface (library internal).
package inject;

public interface ProviderHandler {
    void onAvailable(DependencyProvider provider);
}
