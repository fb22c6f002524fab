/*
 * Success listener for two unrelated tasks, chosen by kind. Kind 0 receives the provider name
 * found for an email after a sign-in collision. It answers EmailSignInHandler with a failure
 * Resource carrying an IntentRequiredException whose intent opens the matching welcome-back
 * prompt: password, email link or another identity provider, with codes 104, 112 or 103. Any other
 * kind treats key as a storage reference and rejects the bucket root. It then submits a
 * DownloadUrlTask whose RetrySender is built from the app context and optional auth and App Check
 * token providers. The result reaches an UploadSuccessListener wrapping this listener.
 */
package auth.emailflow;

import storagetasks.DownloadUrlTask;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.firebase.ui.auth.ui.email.WelcomeBackEmailLinkPrompt;
import com.firebase.ui.auth.ui.email.WelcomeBackPasswordPrompt;
import com.firebase.ui.auth.ui.idp.WelcomeBackIdpPrompt;
import com.google.android.gms.common.internal.G_2;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.storage.n_2;

import app.upload.UploadSuccessListener;
import appcheck.AppCheckTokenProvider;
import appcore.AppHandle;
import authapi.AuthTokenProvider;
import authmodel.FlowParameters;
import authmodel.IntentRequiredException;
import authmodel.Resource;
import authmodel.User;
import authui.IdpResponse;
import authui.IdpResponseBuilder;
import authui.SaveCredentialException;
import helper.ActivityHelper;
import inject.DependencyProvider;
import network.RetrySender;

public final class ProviderLookupListener implements OnSuccessListener {
    /**
     * 0 selects the provider-lookup branch; any other value selects the download branch.
     */
    public final int kind;
    /**
     * EmailSignInHandler for kind 0; the download branch does not read it.
     */
    public final Object target;
    /**
     * The email String for kind 0, or the storage reference otherwise; both are cast from this
     * Comparable.
     */
    public final Comparable key;

    public ProviderLookupListener(int kind, Comparable key, Object target) {
        this.kind = kind;
        this.target = target;
        this.key = key;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        // Becomes true only once storage is seen non-null, and then feeds the FirebaseApp check.
        boolean hasStorage = false;
        // Stays null when storage has no App Check provider source, so RetrySender then receives
        // null.
        AppCheckTokenProvider appCheckProvider = null;
        Comparable comparable = this.key;
        switch (this.kind) {
            case 0:
                String provider = (String) result;
                EmailSignInHandler emailSignInHandler = (EmailSignInHandler) this.target;
                // A null provider gets a SaveCredentialException failure with no intent, after
                // logging the email.
                if (provider == null) {
                    Log.w("EmailProviderResponseHa", "No providers known for user (" + ((String) comparable) + ") this email address may be reserved.");
                    emailSignInHandler.setResult(Resource.forFailure(new SaveCredentialException(0)));
                    return;
                } else if ("password".equalsIgnoreCase(provider)) {
                    Application application = emailSignInHandler.application;
                    FlowParameters parameters = (FlowParameters) emailSignInHandler.arguments;
                    String email = (String) comparable;
                    User user = new User("password", email, null, null, null);
                    IdpResponse response = new IdpResponseBuilder(user).build();
                    int passwordPromptField = WelcomeBackPasswordPrompt.B;
                    Intent intent = ActivityHelper.createIntent(application, WelcomeBackPasswordPrompt.class, parameters).putExtra("extra_idp_response", response);
                    // The sign-in is reported as a failure whose exception carries the prompt
                    // intent and the code 104.
                    emailSignInHandler.setResult(Resource.forFailure(new IntentRequiredException(intent, 104)));
                    return;
                } else if ("emailLink".equalsIgnoreCase(provider)) {
                    Application application2 = emailSignInHandler.application;
                    FlowParameters parameters2 = (FlowParameters) emailSignInHandler.arguments;
                    String email = (String) comparable;
                    User user2 = new User("emailLink", email, null, null, null);
                    IdpResponse response2 = new IdpResponseBuilder(user2).build();
                    int emailLinkPromptField = WelcomeBackEmailLinkPrompt.y;
                    Intent intent = ActivityHelper.createIntent(application2, WelcomeBackEmailLinkPrompt.class, parameters2).putExtra("extra_idp_response", response2);
                    emailSignInHandler.setResult(Resource.forFailure(new IntentRequiredException(intent, 112)));
                    return;
                } else {
                    // Any other name, such as an identity provider id, becomes the User's
                    // provider.
                    Application application3 = emailSignInHandler.application;
                    FlowParameters parameters3 = (FlowParameters) emailSignInHandler.arguments;
                    String email = (String) comparable;
                    User user3 = new User(provider, email, null, null, null);
                    Intent idpIntent = WelcomeBackIdpPrompt.z(application3, parameters3, user3, null);
                    // The Intent returned for the identity-provider prompt is reported with the
                    // code 103.
                    emailSignInHandler.setResult(Resource.forFailure(new IntentRequiredException(idpIntent, 103)));
                    return;
                }
            default:
                n_2 snapshot = (n_2) result;
                com.google.firebase.storage.e_2 reference = (com.google.firebase.storage.e_2) comparable;
                // The URL is fetched on a background task and delivered through this source. The
                // snapshot in result is not used beyond the cast.
                TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                // The task carries the reference and the completion source; its sender is filled
                // in below before submission.
                DownloadUrlTask downloadUrlTask = new DownloadUrlTask(14);
                downloadUrlTask.reference = reference;
                downloadUrlTask.source = taskCompletionSource;
                Uri uri = reference.a;
                // rootUri keeps the reference's scheme and authority but empties the path.
                Uri rootUri = uri.buildUpon().path("").build();
                com.google.firebase.storage.b_2 storage = reference.b;
                G_2.a("storageUri cannot be null", rootUri != null);
                if (storage != null) {
                    hasStorage = true;
                }
                G_2.a("FirebaseApp cannot be null", hasStorage);
                String path = rootUri.getPath();
                // Only the last path segment is compared. For example, "/photos/a.png" gives
                // "a.png", which differs from the root's segment and passes, while a reference at
                // the root matches and throws.
                int lastIndexOf = path.lastIndexOf('/');
                String substring = lastIndexOf != -1 ? path.substring(lastIndexOf + 1) : path;
                // The reference's own path gets the same last-segment treatment before the
                // comparison.
                String path2 = uri.getPath();
                int lastIndexOf2 = path2.lastIndexOf('/');
                if (lastIndexOf2 != -1) {
                    path2 = path2.substring(lastIndexOf2 + 1);
                }
                if (substring.equals(path2)) {
                    throw new IllegalArgumentException("getDownloadUrl() is not supported at the root of the bucket.");
                }
                Object shared = RetrySender.shared;
                AppHandle app = storage.a;
                app.checkNotDeleted();
                Context context = app.context;
                DependencyProvider authSource = storage.b;
                // Each token provider is optional: a missing DependencyProvider gives null and no
                // get call is made.
                AuthTokenProvider authTokenProvider = authSource != null ? (AuthTokenProvider) authSource.get() : null;
                DependencyProvider appCheckSource = storage.c;
                if (appCheckSource != null) {
                    appCheckProvider = (AppCheckTokenProvider) appCheckSource.get();
                }
                // The sender is set on the line before submission, so the task never runs without
                // it.
                downloadUrlTask.sender = new RetrySender(context, authTokenProvider, appCheckProvider, 120000L);
                android.support.v4.media.session.a_2.a.execute(downloadUrlTask);
                // The listener is attached after submission; Play services tasks still notify
                // listeners added after completion.
                taskCompletionSource.getTask().addOnSuccessListener(new UploadSuccessListener(this));
                return;
        }
    }
}
