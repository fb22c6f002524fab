// Stand-in for FirebaseUI's link-completion listener (library internal; compile only).
package linking;

import authcore.Credential;
import authops.PersistenceManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class LinkCompleteListener implements OnCompleteListener {
    public LinkCompleteListener(Object handler, PersistenceManager persistenceManager, Credential credential, int kind) {
    }

    /**
     * Empty here, while FirebaseUI's listener acts on the task's outcome.
     */
    public void onComplete(Task task) {
    }
}
