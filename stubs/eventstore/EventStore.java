// Stand-in for datatransport's SQLite event store (library internal; compile only).
package eventstore;

import android.database.sqlite.SQLiteDatabase;
import metrics.DropReason;
import transport.EventContext;
import java.util.ArrayList;

public class EventStore {
    public StoreConfig config;

    /**
     * Always empty here, while the library's store reads these events from SQLite.
     */
    public ArrayList loadEvents(SQLiteDatabase database, EventContext context, int limit) {
        return new ArrayList();
    }

    public static String toIdList(Iterable events) {
        return "()";
    }

    public SQLiteDatabase getDatabase() {
        return null;
    }

    public void recordDropped(int count, DropReason reason, String logSource) {
    }
}
