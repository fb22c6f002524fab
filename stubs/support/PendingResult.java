// Stand-in for Firebase Messaging internals: compile-only members.
package support;

import android.content.Intent;
import com.google.android.gms.tasks.TaskCompletionSource;

public class PendingResult {
    public Intent intent;
    public TaskCompletionSource completion;
}
