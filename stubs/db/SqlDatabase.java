// Stand-in for Room internals: compile-only members.
package db;

import android.database.Cursor;

public class SqlDatabase {
    public void assertNotSuspendingTransaction() {}
    public Cursor query(SqlQuery query) { return null; }
}
