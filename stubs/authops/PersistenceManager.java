// Stand-in for FirebaseUI's e-mail link persistence (library internal; compile only).
package authops;

import android.app.Application;

public class PersistenceManager {
    public static final PersistenceManager INSTANCE = new PersistenceManager();

    public static void clear(Application application) {
    }
}
