// Stand-in for Gson internals (compile only).
package shared;

public class SimpleSQLiteQuery implements construct.ObjectFactory {
    public SimpleSQLiteQuery(String m, boolean b) {}
}
