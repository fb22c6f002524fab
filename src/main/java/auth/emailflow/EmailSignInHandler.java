/*
 * Sign-in view model used by FailureDispatcher kind 1 and ProviderLookupListener kind 0.
 */
package auth.emailflow;

import android.app.Application;

import viewmodel.SignInViewModelBase;

public class EmailSignInHandler extends SignInViewModelBase {
    public EmailSignInHandler(Application application) {
        super(application);
    }
}
