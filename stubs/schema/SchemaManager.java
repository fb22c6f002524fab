// Stand-in for Firebase components / datatransport internals (compile only).
package schema;

import android.content.Context;

public class SchemaManager {
    public static int schemaVersion;

    public SchemaManager(Context c, int v, String n) {}
}
