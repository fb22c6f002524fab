/*
 * Handles the result of the login screen's Firebase credential sign-in. On failure it logs the
 * exception and the user stays on the login screen. On success, a first-time user gets a document
 * written to users/<uid> with default fields and the current token, saved asynchronously with
 * FirebaseSaveListener. Every successful sign-in then opens TMainActivity and finishes the login
 * screen.
 */
package app.login;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.valbero.caytienonline.TActivity.TLoginActivity;
import com.valbero.caytienonline.TMainActivity;

import java.util.HashMap;

import app.listeners.FirebaseSaveListener;
import auth.impl.AuthUser;
import authdata.SignInResult;
import authdata.UserProfile;
import core.ComponentRegistry;
import database.DatabaseProvider;
import token.TokenService;
import token.TokenServiceImpl;

/**
 * The login screen's Firebase sign-in result: a new user's profile is stored under users/uid,
 * then the home screen opens. A failure is only logged.
 */
public final class LoginCompleteListener implements OnCompleteListener {
    public final TLoginActivity activity;
    public final int kind;

    public LoginCompleteListener(TLoginActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful()) {
            Log.w("loginactivity", "signInWithCredential:failure", task.getException());
            return;
        }
        // Only a first sign-in writes the record, so a returning user's stored sect and status are
        // not overwritten with the defaults below.
        if (((SignInResult) task.getResult()).additionalInfo.newUser) {
            UserProfile profile = ((AuthUser) activity.auth.f).profile;
            HashMap<String, Object> user = new HashMap<>();
            user.put("uid", profile.uid);
            user.put("name", profile.displayName);
            user.put("email", profile.email);
            user.put("sect", "0");
            user.put("kimcuong", "Chưa có thông tin thanh toán");
            user.put("token", ((TokenServiceImpl) ComponentRegistry.getInstance().get(TokenService.class)).getToken().toString());
            user.put("status", "");
            DatabaseProvider.getInstance().collection("users").document(profile.uid).set(user).addOnCompleteListener(new FirebaseSaveListener());
        }
        // The profile write above is not awaited: the home screen opens at once, and finish()
        // keeps Back from returning to login.
        activity.startActivity(new Intent(activity, TMainActivity.class));
        activity.finish();
    }
}
