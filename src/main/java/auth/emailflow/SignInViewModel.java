/*
 * Declares a view model whose constructor only forwards the application to BaseViewModel.
 */
package auth.emailflow;

import android.app.Application;

import viewmodel.BaseViewModel;

public class SignInViewModel extends BaseViewModel {
    public SignInViewModel(Application application) {
        super(application);
    }
}
