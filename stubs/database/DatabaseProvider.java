// Stand-in for Firebase Realtime Database (FirebaseDatabase): one in-memory tree per process; references read and write it.
package database;

import dbcore.DatabasePath;
import dbcore.DatabaseRoot;

public class DatabaseProvider {
    private static DatabaseProvider instance;
    public final DatabaseRoot root = new DatabaseRoot();

    public static synchronized DatabaseProvider getInstance() {
        if (instance == null) instance = new DatabaseProvider();
        return instance;
    }

    public void initialize() {}

    public DatabaseRef ref(String path) { return new DatabaseRef(root, new DatabasePath(path)); }
    /**
     * Unlike Firebase, the path is never validated here.
     */
    public DatabaseRef getReference(String path) { return ref(path); }
    public DatabaseRef collection(String path) { return ref(path); }
}
