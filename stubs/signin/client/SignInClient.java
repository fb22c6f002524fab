// Stand-in for the Google Sign-In client (legacy GoogleSignInClient): its sign-in intent asks for an account; the result Intent carries the chosen e-mail as the String extra "id_token".
package signin.client;

import android.app.Activity;
import android.content.Intent;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import signin.callback.ResultCallback;

public class SignInClient {
    public SignInClient(Activity activity, Object api, GoogleSignInOptions options, ResultCallback mapper) {
    }

    public Intent getSignInIntent() {
        // Bare action with no sign-in options, unlike GoogleSignInClient, whose intent carries
        // them.
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }
}
