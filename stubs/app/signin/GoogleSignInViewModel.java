// Stand-in for FirebaseUI's Google sign-in view model (library internal; compile only).
package app.signin;

import data.Resource;

public class GoogleSignInViewModel {
    public void handleCredential(Object credential) {
    }

    public void setResult(Resource result) {
    }

    public void onNoCredential() {
    }
}
