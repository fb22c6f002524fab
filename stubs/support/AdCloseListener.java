// Stand-in for Gson internals (compile only).
package support;

public class AdCloseListener implements construct.ObjectFactory {
    public AdCloseListener(int k) {}
}
