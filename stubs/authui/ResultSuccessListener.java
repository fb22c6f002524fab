// Stand-in for a FirebaseUI success listener (library internal; compile only).
package authui;

import authops.PersistenceManager;
import com.google.android.gms.tasks.OnSuccessListener;

public class ResultSuccessListener implements OnSuccessListener {
    public ResultSuccessListener(int kind, Object handler, PersistenceManager persistenceManager) {
    }

    public void onSuccess(Object result) {
    }
}
