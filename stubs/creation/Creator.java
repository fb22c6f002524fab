// Stand-in for Gson internals (compile only).
package creation;

public class Creator implements construct.ObjectFactory {
    public Creator(Object c, int k) {}
}
