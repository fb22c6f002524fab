// Stand-in for a FirebaseUI failure listener (library internal; compile only).
package idphandler;

import com.google.android.gms.tasks.OnFailureListener;

public class ProviderFailureListener implements OnFailureListener {
    public ProviderFailureListener(ProviderResponseHandler handler, int kind) {
    }

    public void onFailure(Exception e) {
    }
}
