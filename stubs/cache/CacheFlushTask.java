// Stand-in for a library-internal continuation task (FirebaseUI / Galdelia; compile only).
package cache;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class CacheFlushTask implements Continuation {
    public CacheFlushTask(Object target, int kind) {
    }

    public Object then(Task task) {
        return null;
    }
}
