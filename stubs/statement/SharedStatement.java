// Stand-in for Room internals: compile-only members.
package statement;

import database.Database;

public abstract class SharedStatement {
    public SharedStatement(Database database) {}

    public abstract String createQuery();
}
