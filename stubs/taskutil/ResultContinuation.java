// Stand-in for a FirebaseUI task continuation (library internal; compile only).
package taskutil;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class ResultContinuation implements Continuation {
    public ResultContinuation(int kind) {
    }

    public Object then(Task task) {
        return null;
    }
}
