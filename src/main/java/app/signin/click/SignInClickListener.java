package app.signin.click;

import android.content.IntentSender;
import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.auth_api.zbbg;
import com.google.android.gms.tasks.OnSuccessListener;
import com.valbero.caytienonline.TActivity.SignGoogle;

/**
 * The sign-in button: asks Google for an account with the screen's request and opens the
 * account picker; the result comes back to SignGoogle with request code 1001.
 */
public final class SignInClickListener implements View.OnClickListener, OnSuccessListener<zbbg.BeginSignInResult> {
    public final SignGoogle activity;
    public final int kind;

    public SignInClickListener(SignGoogle activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Passing the activity ties the success listener to its lifecycle, so it is dropped once
        // the screen stops.
        activity.signInClient.beginSignIn(activity.signInHelper).addOnSuccessListener(activity, this);
    }

    @Override
    public void onSuccess(zbbg.BeginSignInResult result) {
        try {
            // SignGoogle tells this result apart by code 1001, so the two must stay equal.
            activity.startIntentSenderForResult(result.getPendingIntent().getIntentSender(), 1001, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            // If the picker cannot open, the error is only logged and the user stays on the
            // screen.
            Log.e("SignGoogle", "Couldn't start the sign-in UI", e);
        }
    }
}
