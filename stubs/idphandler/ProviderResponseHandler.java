// Stand-in for FirebaseUI's identity-provider response handler (library internal; compile only).
package idphandler;

import android.app.Application;
import viewmodel.SignInViewModelBase;

public class ProviderResponseHandler extends SignInViewModelBase {
    public ProviderResponseHandler(Application application) {
        super(application);
    }
}
