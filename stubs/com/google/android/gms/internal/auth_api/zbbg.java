// Stand-in for Google One Tap sign-in (Identity SignInClient): beginSignIn gives a PendingIntent for the account picker; the result Intent carries the chosen e-mail as the String extra "id_token".
package com.google.android.gms.internal.auth_api;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import signin.request.SignInApiOptions;
import signin.request.SignInHelper;

public class zbbg {
    private final Context context;

    public zbbg(Context context, SignInApiOptions options) {
        this.context = context;
    }

    public Task<BeginSignInResult> beginSignIn(SignInHelper request) {
        Intent intent = new Intent("com.google.android.gms.auth.api.identity.SIGN_IN");
        return Tasks.forResult(new BeginSignInResult(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)));
    }

    public SignInCredential getSignInCredentialFromIntent(Intent data) {
        // A null intent or missing extra gives a credential with null g here, whereas the real
        // client throws ApiException.
        return new SignInCredential(data == null ? null : data.getStringExtra("id_token"));
    }

    public static class BeginSignInResult {
        private final PendingIntent pendingIntent;

        BeginSignInResult(PendingIntent pendingIntent) {
            this.pendingIntent = pendingIntent;
        }

        public PendingIntent getPendingIntent() {
            return pendingIntent;
        }
    }

    public static class SignInCredential {
        public final String g;

        SignInCredential(String idToken) {
            g = idToken;
        }
    }
}
