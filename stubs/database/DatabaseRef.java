// Stand-in for Firebase's DatabaseReference: a path into the in-memory tree (obfuscated aliases b/c/d/e, Firestore-like document/set).
package database;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import dbcore.DatabasePath;
import dbcore.DatabaseRoot;
import java.util.Map;
import listeners.DataListener;

public class DatabaseRef {
    public final DatabaseRoot root;
    public final DatabasePath path;

    public DatabaseRef(DatabaseRoot root, DatabasePath path) { this.root = root; this.path = path; }

    public DatabaseRef child(String name) { return new DatabaseRef(root, path.child(new DatabasePath(name))); }
    public DatabaseRef b(String name) { return child(name); }
    public DatabaseRef document(String name) { return child(name); }
    public DatabaseRef push() { return child(root.pushKey()); }
    public DatabaseRef d() { return push(); }

    public String getKey() { return path.isEmpty() ? null : path.p.substring(path.p.lastIndexOf('/') + 1); }
    public String c() { return getKey(); }

    public void setValue(Object value) { root.set(path.p, value); }
    public void e(Object value) { setValue(value); }

    /**
     * Writes at once and returns an already-completed task, while Firestore completes its task
     * only once the write is committed.
     */
    public Task<Void> set(Map<String, Object> value) {
        setValue(value);
        TaskCompletionSource<Void> t = new TaskCompletionSource<>();
        t.setResult(null);
        return t.getTask();
    }

    // Writes value here, then tells the listener on the main looper.
    public void load(Object value, CompletionListener l) {
        setValue(value);
        // The error passed is always null, so a write is never reported as failed, unlike
        // Firebase.
        new Handler(Looper.getMainLooper()).post(() -> l.onComplete(null, this));
    }

    public void setListener(DataListener l) { root.listen(path.p, l); }
    public void addListenerForSingleValueEvent(DataListener l) { root.post(path.p, l); }

    public interface CompletionListener {
        void onComplete(Object error, DatabaseRef ref);
    }
}
