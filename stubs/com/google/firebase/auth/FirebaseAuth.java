// Stand-in for Firebase Auth: no network; signs in the Google account whose id token it is handed (the token of this stand-in is simply the e-mail address) and keeps it as the current user for the run.
package com.google.firebase.auth;

import auth.AuthUserHolder;
import auth.GoogleAuthCredential;
import auth.impl.AuthUser;
import authcore.Credential;
import authdata.SignInResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private final Set<String> knownUids = new HashSet<>();
    public AuthUserHolder f;
    public AuthUserHolder authUserHolder;
    public final List<Object> d = new ArrayList<>();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    // Signs in with a GoogleAuthCredential: uid = hex hash of the e-mail, name = the part before '@'.
    public synchronized Task<SignInResult> e(Credential credential) {
        // Completes before returning; Firebase Auth's sign-in finishes later, after a server
        // check.
        TaskCompletionSource<SignInResult> source = new TaskCompletionSource<>();
        String email = credential instanceof GoogleAuthCredential ? ((GoogleAuthCredential) credential).idToken : null;
        if (email == null || email.isEmpty()) {
            source.setException(new IllegalArgumentException("Given String is empty or null"));
            return source.getTask();
        }
        String uid = Integer.toHexString(email.hashCode());
        boolean isNew = knownUids.add(uid);
        int at = email.indexOf('@');
        f = authUserHolder = new AuthUser(uid, email, at < 0 ? email : email.substring(0, at), isNew);
        source.setResult(new SignInResult(isNew));
        return source.getTask();
    }

    public synchronized void f() {
        f = authUserHolder = null;
    }

    public void signOut() {
        f();
    }

    public AuthUserHolder getCurrentUser() {
        return f;
    }
}
