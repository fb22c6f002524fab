/*
 * One Task completion listener shared by several sign-in flows: kind picks the branch, and target
 * is cast to the type that branch expects. Kind 0 reads a saved credential into
 * GoogleSignInViewModel, and kind 4 reports a Smart Lock credential save. Kinds 1 to 3 complete or
 * cancel helper objects. Any other kind handles a finished Firebase Google sign-in on SignGoogle:
 * for a new user it writes a profile document under users, then opens TMainActivity.
 */
package app.signin;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.internal.auth_api.zbe;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.valbero.caytienonline.TActivity.SignGoogle;
import com.valbero.caytienonline.TMainActivity;

import messaging.IntentLauncher;
import messaging.PendingResult;

import core.ComponentRegistry;
import smartlock.SmartLockViewModel;
import auth.AuthUserHolder;
import authdata.AuthUser;
import authdata.SignInResult;
import authdata.UserProfile;
import data.Resource;
import data.ResourceError;
import errors.SaveCredentialException;
import credentials.CredentialResult;
import token.TokenService;
import token.TokenServiceImpl;
import database.DatabaseProvider;
import app.listeners.FirebaseSaveListener;

import java.util.HashMap;
import java.util.concurrent.ScheduledFuture;

public final class SignInCallback implements OnCompleteListener {
    /**
     * Must match the runtime type of target, or the cast in the chosen branch throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public SignInCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                GoogleSignInViewModel googleSignInViewModel = (GoogleSignInViewModel) this.target;
                // Throws NullPointerException early if target is null.
                googleSignInViewModel.getClass();
                try {
                    // getResult(ApiException.class) rethrows an ApiException failure as a checked
                    // exception. ResolvableApiException is a subclass, so its catch has to come
                    // first.
                    googleSignInViewModel.handleCredential(((zbe) ((CredentialResult) ((Task<?>) task).getResult(ApiException.class)).result).getCredential());
                    break;
                } catch (ResolvableApiException e) {
                    // Status code 6: resolution required
                    if (e.getStatusCode() == 6) {
                        // Status 6 means a user resolution is required. Its PendingIntent is
                        // passed out as a failure with code 101 rather than treated as no
                        // credential.
                        googleSignInViewModel.setResult(Resource.failure(new ResourceError(e.getStatus().getResolution(), 101)));
                        break;
                    } else {
                        // A resolvable error with any other status is handled the same as a plain
                        // API error.
                        googleSignInViewModel.onNoCredential();
                        break;
                    }
                } catch (ApiException e2) {
                    googleSignInViewModel.onNoCredential();
                    break;
                }
            case 1:
                // Runs whatever the task outcome was.
                IntentLauncher.complete((Intent) this.target);
                break;
            // trySetResult does not throw if the task source has already completed.
            case 2:
                ((PendingResult) this.target).taskSource.trySetResult(null);
                break;
            case 3:
                ((ScheduledFuture) this.target).cancel(false);
                break;
            case 4:
                SmartLockViewModel smartLockViewModel = (SmartLockViewModel) this.target;
                smartLockViewModel.getClass();
                if (task.isSuccessful()) {
                    // The task carries no result here, so the view model's own stored credential
                    // is reported.
                    smartLockViewModel.setResult(Resource.success(smartLockViewModel.credential));
                    break;
                } else if (task.getException() instanceof ResolvableApiException) {
                    ApiException exception = (ResolvableApiException) task.getException();
                    // Code 100 marks a resolution for saving, unlike 101 for reading in kind 0.
                    smartLockViewModel.setResult(Resource.failure(new ResourceError(exception.getStatus().getResolution(), 100)));
                    break;
                } else {
                    Log.w("SmartLockViewModel", "Non-resolvable exception: " + task.getException());
                    // Error code 0, with the original exception kept as the cause.
                    smartLockViewModel.setResult(Resource.failure(new SaveCredentialException(0, "Error when saving credential.", task.getException())));
                    break;
                }
            // Covers every kind other than 0 to 4.
            default:
                SignGoogle signGoogle = (SignGoogle) this.target;
                int i = SignGoogle.DEFAULT_CODE;
                if (task.isSuccessful()) {
                    AuthUserHolder authUserHolder = signGoogle.firebaseAuth.authUserHolder;
                    Object obj = TokenServiceImpl.instance;
                    // The token is fetched on every success, though only the new-user write below
                    // uses it.
                    String token = ((TokenServiceImpl) ComponentRegistry.getInstance().get(TokenService.class)).getToken().toString();
                    // Only first-time accounts with a current user get a profile document, so
                    // returning users keep their stored fields.
                    if (((SignInResult) task.getResult()).additionalInfo.newUser && authUserHolder != null) {
                        UserProfile userProfile = ((AuthUser) authUserHolder).profile;
                        String userId = userProfile.uid;
                        String email = userProfile.email;
                        String name = userProfile.displayName;
                        HashMap hashMap = new HashMap();
                        hashMap.put("uid", userId);
                        hashMap.put("name", name);
                        hashMap.put("email", email);
                        hashMap.put("sect", "0");
                        hashMap.put("kimcuong", "Ch\u01b0a c\u00f3 th\u00f4ng tin thanh to\u00e1n");
                        hashMap.put("token", token);
                        hashMap.put("status", "");
                        // set() replaces the whole document keyed by uid. Completion goes to
                        // FirebaseSaveListener, and navigation below does not wait for the write.
                        DatabaseProvider.getInstance().collection("users").document(userId).set(hashMap).addOnCompleteListener(new FirebaseSaveListener());
                    }
                    // Runs for new and returning users alike. finish() removes the sign-in screen
                    // from the back stack.
                    signGoogle.startActivity(new Intent(signGoogle, TMainActivity.class));
                    signGoogle.finish();
                    break;
                } else {
                    // On failure the error is only logged, and the activity stays open.
                    Log.e("SignGoogle", "\u0110\u0103ng nh\u1eadp Firebase th\u1ea5t b\u1ea1i", task.getException());
                    break;
                }
        }
    }
}
