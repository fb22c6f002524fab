// Stand-in for a Firebase Messaging internal pending result (library internal; compile only).
package messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

public class PendingResult {
    public TaskCompletionSource taskSource;
}
