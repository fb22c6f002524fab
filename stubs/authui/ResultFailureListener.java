// Stand-in for a FirebaseUI failure listener (library internal; compile only).
package authui;

import com.google.android.gms.tasks.OnFailureListener;
import viewmodel.SignInViewModelBase;

public class ResultFailureListener implements OnFailureListener {
    public ResultFailureListener(SignInViewModelBase handler, int kind) {
    }

    public void onFailure(Exception e) {
    }
}
