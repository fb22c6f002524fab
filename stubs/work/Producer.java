// Stand-in for Firebase components / datatransport internals (compile only).
package work;

public interface Producer {
    Object create();
}
