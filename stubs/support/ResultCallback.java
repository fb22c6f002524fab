// Stand-in for Gson internals (compile only).
package support;

public class ResultCallback implements construct.ObjectFactory {
    public ResultCallback(int k) {}
}
