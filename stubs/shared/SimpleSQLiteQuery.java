// Stand-in for a Gson object constructor that carries an instantiation-error message (compile only).
package shared;

public class SimpleSQLiteQuery implements construct.ObjectFactory {
    public SimpleSQLiteQuery(String m, boolean b) {}
}
