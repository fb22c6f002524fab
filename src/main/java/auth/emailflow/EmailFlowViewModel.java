/*
 * Declares a view model whose constructor only forwards the application to BaseViewModel.
 */
package auth.emailflow;

import android.app.Application;

import viewmodel.BaseViewModel;

public class EmailFlowViewModel extends BaseViewModel {
    public EmailFlowViewModel(Application application) {
        super(application);
    }
}
