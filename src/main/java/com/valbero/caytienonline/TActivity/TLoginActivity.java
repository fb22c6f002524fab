/*
 * Drives Google sign-in through GoogleSignInOptions that request an ID token for the app's web
 * client ID, plus the email. onCreate reads FirebaseAuth's f value and, when it is present, opens
 * TMainActivity or calls f() and finishes, depending on metadata.isNewUser. It then builds the
 * SignInClient and binds the button to a TapListener. For request code 1111, onActivityResult
 * turns the result into a GoogleSignInAccount and passes its c value to firebaseAuthWithGoogle,
 * which sends a GoogleAuthCredential to auth.e with completion and failure listeners.
 */
package com.valbero.caytienonline.TActivity;

import signin.api.AuthApi;

import signin.callback.ResultCallback;

import signin.client.SignInClient;

import util.EventUtils;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.valbero.caytienonline.R;
import com.valbero.caytienonline.TMainActivity;

import base.HostActivity;

import auth.AuthUserHolder;
import auth.GoogleAuthCredential;

import auth.impl.AuthUser;

import app.listeners.EmptyFailureListener;

import app.login.LoginCompleteListener;

import app.ui.TapListener;

public class TLoginActivity extends HostActivity {

    /**
     * auth and authInstance both hold FirebaseAuth.getInstance(), the default app's single
     * instance.
     */
    public FirebaseAuth auth;

    public SignInClient googleSignInClient;

    public FirebaseAuth authInstance;

    public ProgressBar progressBar;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tlogin);
        authInstance = FirebaseAuth.getInstance();
        AuthUserHolder user = FirebaseAuth.getInstance().f;
        AuthUserHolder currentUser = authInstance.f;


        // Both reads come from the same default instance, so they agree. finish() does not end
        // onCreate, and the button setup below still runs.
        if(currentUser != null || user != null){
            AuthUser authUser = (AuthUser) currentUser;
            if (authUser.metadata.isNewUser){
                startActivity(new Intent(TLoginActivity.this, TMainActivity.class));
                TLoginActivity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }else {
                FirebaseAuth.getInstance().f();
                finish();
            }
        }

        TextView signInButton = findViewById(R.id.startbutton);
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.k)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        googleSignInClient = new SignInClient(this, AuthApi.GOOGLE_SIGN_IN_API,gso,new ResultCallback(23));


        auth = FirebaseAuth.getInstance();

        progressBar = findViewById(R.id.progressBar);

        signInButton.setOnClickListener(new TapListener(this,10));


    }
    /**
     * Reads the auth field, so it must only run after onCreate has assigned it; the failure
     * listener is attached alongside the completion listener.
     */
    private void firebaseAuthWithGoogle(String idToken) {
        GoogleAuthCredential credential = new GoogleAuthCredential(idToken, null);
        auth.e(credential)
                .addOnCompleteListener(this, new LoginCompleteListener(this,1))

                .addOnFailureListener(new EmptyFailureListener());

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1111) {
            Task task = EventUtils.parseSignInResult(data);
            try {
                // Task.getResult(ApiException.class) rethrows a sign-in failure as ApiException,
                // which is caught and logged below; the result is cast to GoogleSignInAccount.
                GoogleSignInAccount account = (GoogleSignInAccount) ((Task<?>) task).getResult(ApiException.class);
                // The account's b value is logged, and its c value is what firebaseAuthWithGoogle
                // receives as the ID token.
                Log.d("loginactivity", "firebaseAuthWithGoogle:" + account.b);
                firebaseAuthWithGoogle(account.c);
            } catch (ApiException e) {


                Log.w("loginactivity", "Google sign in failed", e);
            }
        }
    }

}
