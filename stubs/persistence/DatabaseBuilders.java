// Stand-in for Room internals: compile-only members.
package persistence;

import android.content.Context;

public class DatabaseBuilders {
    /**
     * Gives null here, unlike Room.databaseBuilder, which always returns a builder.
     */
    public static DatabaseBuilders databaseBuilder(Context context, Class type, String name) { return null; }

    public Object build() { return null; }
}
