// Stand-in for the Galdelia attribution SDK's Room event-queue database: compile-only members.
package com.galdelia.android.store;

import database.Database;

public class QueueEventDatabase extends Database {
    public static QueueEventDatabase k;

    public Object o() { return null; }
}
