// Stand-in for Firebase components / datatransport internals (compile only).
package inject;

public interface Provider {
    Object get();
}
