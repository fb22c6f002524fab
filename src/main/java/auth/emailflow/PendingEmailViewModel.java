/*
 * Sign-in view model holding a pendingEmail string; ErrorForwarder posts failures to it.
 */
package auth.emailflow;

import android.app.Application;

import viewmodel.SignInViewModelBase;

public class PendingEmailViewModel extends SignInViewModelBase {
    public String pendingEmail;

    public PendingEmailViewModel(Application application) {
        super(application);
    }
}
