// Stand-in for Firebase components / datatransport internals (compile only).
package di;

public interface Factory {
    Object get();
}
