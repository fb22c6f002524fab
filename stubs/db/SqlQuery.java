// Stand-in for Room internals: compile-only members.
package db;

public class SqlQuery {
    public static SqlQuery acquire(int count, String sql) { return null; }

    public void bindNull(int index) {}
    public void bindString(int index, String value) {}
    public void release() {}
}
