/*
 * Completes an email-link sign-in using the link stored in the flow arguments, and reports the
 * outcome as a Resource through setResult. Without an IdpResponse it builds a credential from the
 * email and link and signs in, choosing the anonymous-upgrade path or the plain auth instance.
 * Failures on that path go to FailureDispatcher kind 0. With an IdpResponse it builds the link
 * credential from that response's email instead. It also passes the provider credential from
 * ProviderUtils to the follow-up task and listeners.
 */
package auth.emailflow;

import authui.IdpResponse;
import authui.ResultFailureListener;
import authui.ResultSuccessListener;
import authui.SaveCredentialException;

import android.app.Application;
import android.text.TextUtils;

import com.applovin.impl.D0_2;
import com.google.firebase.auth.FirebaseAuth;

import app.signin.SignInSuccessListener;
import authcore.Credential;
import authcore.EmailCredential;
import authmodel.FlowParameters;
import authmodel.Resource;
import authops.ActivityLifecycle;
import authops.PersistenceManager;
import authutil.ProviderUtils;
import cache.CacheFlushTask;
import linking.LinkCompleteListener;
import parcel.ParcelUtils;
import viewmodel.SignInViewModelBase;

public class EmailProviderHandler extends SignInViewModelBase {
    public EmailProviderHandler(Application application) {
        super(application);
    }

    /**
     * An empty or null email ends the call at once with a failure Resource, and no task is
     * started.
     */
    public final void finishEmailLinkSignIn(String email, IdpResponse idpResponse) {
        if (TextUtils.isEmpty(email)) {
            setResult(Resource.forFailure(new SaveCredentialException(6)));
            return;
        }
        ActivityLifecycle lifecycle = ActivityLifecycle.getInstance();
        PersistenceManager persistenceManager = PersistenceManager.INSTANCE;
        // arguments is cast to FlowParameters here and below, so it must hold one.
        String emailLink = ((FlowParameters) this.arguments).emailLink;
        if (idpResponse == null) {
            // Two credentials are built from the same email and link. One goes to the sign-in
            // call; the other goes to the failure listener, which passes it to handleMergeFailure
            // on a collision.
            EmailCredential credential = ParcelUtils.credentialWithLink(email, emailLink);
            EmailCredential failureCredential = ParcelUtils.credentialWithLink(email, emailLink);
            FirebaseAuth firebaseAuth = this.auth;
            FlowParameters parameters = (FlowParameters) this.arguments;
            lifecycle.getClass();
            (ActivityLifecycle.canUpgradeAnonymous(firebaseAuth, parameters) ? firebaseAuth.f.e(credential) : firebaseAuth.e(credential)).addOnSuccessListener(new ResultSuccessListener(3, this, persistenceManager)).addOnFailureListener(new FailureDispatcher(this, persistenceManager, failureCredential, 0));
            return;
        }
        // The provider credential comes from the response, but the link credential uses the
        // response's email rather than the email argument.
        Credential authCredential = ProviderUtils.getAuthCredential(idpResponse);
        String responseEmail = idpResponse.getEmail();
        EmailCredential linkCredential = ParcelUtils.credentialWithLink(responseEmail, emailLink);
        FirebaseAuth firebaseAuth2 = this.auth;
        FlowParameters parameters2 = (FlowParameters) this.arguments;
        lifecycle.getClass();
        if (ActivityLifecycle.canUpgradeAnonymous(firebaseAuth2, parameters2)) {
            // Upgrade path: the link credential goes to the scratch auth for these FlowParameters
            // rather than this.auth. The task continues through CacheFlushTask with the provider
            // credential, and LinkCompleteListener receives the final outcome.
            lifecycle.getScratchAuth((FlowParameters) this.arguments).e(linkCredential).continueWithTask(new CacheFlushTask(authCredential, 5)).addOnCompleteListener(new LinkCompleteListener(this, persistenceManager, authCredential, 2));
        } else {
            // Plain path: signs in on this.auth, then a continuation receives the provider
            // credential and the response. Success goes to SignInSuccessListener and failure to
            // ResultFailureListener.
            this.auth.e(linkCredential).continueWithTask(new D0_2(this, persistenceManager, authCredential, idpResponse)).addOnSuccessListener(new SignInSuccessListener(this, 7)).addOnFailureListener(new ResultFailureListener(this, 5));
        }
    }
}
