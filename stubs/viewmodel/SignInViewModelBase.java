// Stand-in for FirebaseUI's sign-in view model base (library internal; compile only).
package viewmodel;

import android.app.Application;
import authcore.Credential;
import authmodel.Resource;
import com.google.firebase.auth.FirebaseAuth;

public class SignInViewModelBase {
    public Application application;
    public Object arguments;
    public FirebaseAuth auth;

    public SignInViewModelBase(Application application) {
        this.application = application;
    }

    /**
     * Drops the result in this stub; FirebaseUI publishes it to observers.
     */
    public void setResult(Resource result) {
    }

    public void handleMergeFailure(Credential credential) {
    }
}
