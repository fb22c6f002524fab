/*
 * Signs the user in with a Google ID token and hands that token to FirebaseAuth. onCreate first
 * checks FirebaseAuth's f value and, when it is present, either opens TMainActivity or calls f()
 * and finishes, depending on metadata.isNewUser. It then wires the shared EventDispatcher to a new
 * GaldeliaHelper, queues a setup task on the shared Galdelia background thread, and builds the
 * zbbg client and a SignInHelper whose config carries the web client ID. onActivityResult handles
 * request code 1001 by reading the ID token from the returned credential and passing it to
 * firebaseAuth.e, whose completion goes to a SignInCallback.
 */
package com.valbero.caytienonline.TActivity;

import galdelia.core.GaldeliaThreads;

import galdelia.thread.GaldeliaThread;

import galdelia.helper.GaldeliaHelper;

import app.signin.SignInCallback;

import signin.request.SignInApiOptions;
import signin.request.SignInConfig;
import signin.request.SignInFilter;
import signin.request.SignInHelper;
import signin.request.SignInPolicy;
import signin.request.SignInSettings;

import signin.builder.SignInConfigBuilder;

import app.signin.click.SignInClickListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.common.internal.G_2;
import com.google.android.gms.internal.auth_api.zbbg;
import com.google.firebase.auth.FirebaseAuth;
import com.valbero.caytienonline.R;
import com.valbero.caytienonline.TMainActivity;

import base.HostActivity;

import java.util.concurrent.atomic.AtomicBoolean;

import app.task.TaskRunnable;

import auth.AuthUserHolder;
import auth.GoogleAuthCredential;

import auth.impl.AuthUser;

import galdelia.referrer.AttributionParams;

import listeners.RewardInteractionListener;

import tracking.event.EventDispatcher;

import connection.ConnectionHandler;

public class SignGoogle extends HostActivity {
    public static final int DEFAULT_CODE = 0;

    /**
     * Assigned in onCreate and read in onActivityResult, so a result can only be handled after
     * onCreate has run.
     */
    public zbbg signInClient;
    public FirebaseAuth firebaseAuth;
    public ProgressBar progressBar;
    public TextView statusText;
    public SignInHelper signInHelper;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1001 is handled; any other code gets nothing beyond the super call.
        switch (requestCode) {
            case 1001:

                // Any exception from reading the credential or from starting the Firebase call
                // lands in the catch below and is only logged.
                try {
                    String idToken = signInClient.getSignInCredentialFromIntent(data).g;
                    if (idToken != null) {

                        GoogleAuthCredential authCredential = new GoogleAuthCredential(idToken, null);
                        // Passing this activity to addOnCompleteListener scopes the listener to
                        // the activity's lifecycle; the outcome is handled by the SignInCallback
                        // built with this activity and 5.
                        firebaseAuth.e(authCredential)
                                .addOnCompleteListener(this, new SignInCallback(this, 5));

                    } else {
                        Log.e("SignGoogle", "No ID token found!");
                    }

                } catch (Exception e) {
                    Log.e("SignGoogle", "Error handling sign-in result", e);
                }

                break;

        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FirebaseAuth auth = FirebaseAuth.getInstance();
        firebaseAuth = auth;
        AuthUserHolder currentUser = auth.f;

        // finish() only schedules the close, so in both branches below the rest of onCreate still
        // runs, including setContentView and all SDK setup.
        if (currentUser != null) {

            AuthUser user = (AuthUser) currentUser;

            // True opens TMainActivity with a fade transition; false calls f() on the auth
            // instance and closes without opening anything.
            if (user.metadata.isNewUser) {
                startActivity(new Intent(this, TMainActivity.class));
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            } else {
                auth.f();
                finish();
            }
        }

        setContentView(R.layout.activity_sign_google);
        // Khởi tạo tracking event dispatcher
        if (EventDispatcher.instance == null) {
            EventDispatcher.instance = new EventDispatcher(this);
        }
        EventDispatcher dispatcher = EventDispatcher.instance;
        Context context = dispatcher.context;
        RewardInteractionListener interactionListener = new RewardInteractionListener(context);
        GaldeliaHelper galdeliaHelper = new GaldeliaHelper(0);
        // Fields are set after construction: started begins false, and the connection handler is
        // built from the dispatcher after the helper is attached to it, so the dispatcher and the
        // helper refer to each other.
        galdeliaHelper.started = new AtomicBoolean(false);
        galdeliaHelper.context = context;
        galdeliaHelper.attributionParams = new AttributionParams(context, interactionListener);
        dispatcher.galdeliaHelper = galdeliaHelper;
        galdeliaHelper.connectionHandler = new ConnectionHandler(dispatcher);
        TaskRunnable setupTask = new TaskRunnable(dispatcher, 20);
        // Galdelia work runs on one shared background thread, created lazily
        if (GaldeliaThreads.sharedThread == null) {
            synchronized (GaldeliaThreads.class) {
                if (GaldeliaThreads.sharedThread == null) {
                    GaldeliaThread thread = new GaldeliaThread("GaldeliaSDKThread", 10);
                    thread.start();
                    GaldeliaThreads.sharedThread = thread;
                }
            }
        }
        GaldeliaThread galdeliaThread = GaldeliaThreads.sharedThread;
        // With a null handler the setup task is never posted and nothing retries it; only an error
        // is logged.
        if (galdeliaThread.handler != null) {
            galdeliaThread.handler.post(setupTask);
        } else {
            Log.e("GaldeliaHandlerThread", "Handler is not initialized.");
        }

        // connect() runs only after the helper and its connection handler are attached to the
        // dispatcher.
        EventDispatcher.instance.connect();

        // Khởi tạo Firebase auth
        firebaseAuth = FirebaseAuth.getInstance();

        SignInApiOptions apiOptions = new SignInApiOptions();

        signInClient = new zbbg(this, apiOptions);

        SignInPolicy policy = new SignInPolicy(false);
        SignInConfigBuilder permissionBuilder = SignInConfig.builder();
        permissionBuilder.supported = false;
        permissionBuilder.build();
        SignInFilter filter = new SignInFilter(null, null, false);
        SignInSettings disabledFeatures = new SignInSettings(false, null);

        SignInConfigBuilder configBuilder = SignInConfig.builder();
        configBuilder.supported = true;
        // The ID comes from the default_web_client_id string resource and is passed to G_2.e
        // before being stored on the builder.
        String webClientId = getString(R.string.default_web_client_id);
        G_2.e(webClientId);
        configBuilder.webClientId = webClientId;
        configBuilder.accountPicker = false;
        SignInConfig signInConfig = configBuilder.build();

        signInHelper = new SignInHelper(
                policy,
                signInConfig,
                null,
                true,
                0,
                filter,
                disabledFeatures

        );

        progressBar = findViewById(R.id.progressBar);
        statusText = findViewById(R.id.statusText);
        TextView signInButton = findViewById(R.id.startbutton);

        // Xử lý sự kiện bấm nút đăng nhập
        signInButton.setOnClickListener(new SignInClickListener(this, 6));

    }

}
