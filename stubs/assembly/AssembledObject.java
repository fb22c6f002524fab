// Stand-in for Firebase components / datatransport internals (compile only).
package assembly;

public class AssembledObject {
    public AssembledObject(components.Component c, support.Dependency d) {}
}
