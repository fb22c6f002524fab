/*
 * Routes task failures from three sign-in paths to their view models, chosen by kind. Kind 0
 * follows EmailProviderHandler's email-link sign-in: it clears persisted state and turns a
 * collision into a merge failure. Kind 1 handles email/password sign-in on EmailSignInHandler.
 * There a collision becomes a merge failure during anonymous upgrade, or otherwise starts a lookup
 * of the account's top provider. Any other kind casts handler to ProviderResponseHandler and
 * handles invalid-user errors and collisions. first and second are cast per kind, so every creator
 * must pass matching types.
 */
package auth.emailflow;

import authui.IdpResponse;
import authui.ResultFailureListener;
import authui.SaveCredentialException;

import android.app.Application;
import android.util.Log;

import com.google.android.gms.common.internal.G_2;
import com.google.android.gms.tasks.OnFailureListener;

import authcore.AuthException;
import authcore.Credential;
import authcore.EmailCredential;
import authcore.InvalidUserException;
import authcore.UserCollisionException;

import authmodel.FlowParameters;
import authmodel.Resource;
import authops.ActivityLifecycle;
import authops.PersistenceManager;
import authutil.ProviderUtils;
import idphandler.ProviderFailureListener;
import idphandler.ProviderResponseHandler;
import mathutil.MathUtils;
import taskutil.ResultContinuation;
import viewmodel.SignInViewModelBase;

public final class FailureDispatcher implements OnFailureListener {
    public final int kind;
    public final SignInViewModelBase handler;
    public final Object first;
    public final Object second;

    /**
     * General constructor. first and second must match the casts for kind, e.g. kind 0 expects a
     * PersistenceManager and an EmailCredential.
     */
    public FailureDispatcher(SignInViewModelBase viewModel, Object first, Credential credential, int kind) {
        this.kind = kind;
        this.handler = viewModel;
        this.first = first;
        this.second = credential;
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (this.kind) {
            case 0:
                EmailProviderHandler emailProviderHandler = (EmailProviderHandler) this.handler;
                PersistenceManager persistenceManager = (PersistenceManager) this.first;
                EmailCredential emailCredential = (EmailCredential) this.second;
                Application application = emailProviderHandler.application;
                persistenceManager.getClass();
                // State kept by PersistenceManager for this application is cleared before the
                // exception is examined, so every failure on this path clears it.
                PersistenceManager.clear(application);
                // A collision hands the credential to handleMergeFailure; any other exception
                // becomes a failure Resource.
                if (exc instanceof UserCollisionException) {
                    emailProviderHandler.handleMergeFailure(emailCredential);
                    return;
                } else {
                    emailProviderHandler.setResult(Resource.forFailure(exc));
                    return;
                }
            case 1:
                EmailSignInHandler emailSignInHandler = (EmailSignInHandler) this.handler;
                String userEmail = (String) this.first;
                String password = (String) this.second;
                if (exc instanceof UserCollisionException) {
                    // Only when the session can be upgraded from anonymous does a collision become
                    // a merge failure, using a new EmailCredential built from the email and
                    // password.
                    if (ActivityLifecycle.canUpgradeAnonymous(emailSignInHandler.auth, (FlowParameters) emailSignInHandler.arguments)) {
                        G_2.e(userEmail);
                        G_2.e(password);
                        emailSignInHandler.handleMergeFailure(new EmailCredential(userEmail, password, null, null, false));
                        return;
                    }
                    Log.w("EmailProviderResponseHa", "Got a collision error during a non-upgrade flow", exc);
                    // Outside an upgrade, asks which provider the email belongs to.
                    // ProviderLookupListener kind 0 turns the answer into a prompt intent, and a
                    // lookup failure goes to ResultFailureListener.
                    ProviderUtils.fetchTopProvider(emailSignInHandler.auth, (FlowParameters) emailSignInHandler.arguments, userEmail).continueWithTask(new ResultContinuation(6)).addOnSuccessListener(new ProviderLookupListener(0, userEmail, emailSignInHandler)).addOnFailureListener(new ResultFailureListener(emailSignInHandler, 6));
                    return;
                }
                emailSignInHandler.setResult(Resource.forFailure(exc));
                return;
            default:
                ProviderResponseHandler responseHandler = (ProviderResponseHandler) this.handler;
                IdpResponse response = (IdpResponse) this.first;
                Credential credential = (Credential) this.second;
                responseHandler.getClass();
                // invalidUser starts true for InvalidUserException and can also be set by an
                // AuthException whose parsed code is 11.
                boolean invalidUser = exc instanceof InvalidUserException;
                if (exc instanceof AuthException) {
                    AuthException authException = (AuthException) exc;
                    // 37 stays when parseErrorCode throws IllegalArgumentException, so an
                    // unparsable code string never counts as an invalid user.
                    int errorCode = 37;
                    try {
                        errorCode = MathUtils.parseErrorCode(authException.errorCode);
                    } catch (IllegalArgumentException unused) {
                    }
                    if (errorCode == 11) {
                        invalidUser = true;
                    }
                }
                if (invalidUser) {
                    // Checked before the collision case, so an exception matching both is reported
                    // as an invalid user.
                    responseHandler.setResult(Resource.forFailure(new SaveCredentialException(12)));
                    return;
                } else if (exc instanceof UserCollisionException) {
                    String email = response.getEmail();
                    // A collision whose response has no email cannot be looked up, so the
                    // exception itself is reported.
                    if (email == null) {
                        responseHandler.setResult(Resource.forFailure(exc));
                        return;
                    } else {
                        // With an email, the provider lookup result is handled together with the
                        // response and credential, and a lookup failure goes to
                        // ProviderFailureListener.
                        ProviderUtils.fetchTopProvider(responseHandler.auth, (FlowParameters) responseHandler.arguments, email).addOnSuccessListener(new com.google.firebase.storage.i_2(responseHandler, response, credential, 1)).addOnFailureListener(new ProviderFailureListener(responseHandler, 0));
                        return;
                    }
                } else {
                    // Any other exception returns here without calling setResult.
                    return;
                }
        }
    }

    /**
     * Builds the kind 1 dispatcher for email/password sign-in; the ActivityLifecycle argument is
     * not stored.
     */
    public FailureDispatcher(EmailSignInHandler emailSignInHandler, ActivityLifecycle activityLifecycle, String email, String password) {
        this.kind = 1;
        this.handler = emailSignInHandler;
        this.first = email;
        this.second = password;
    }
}
