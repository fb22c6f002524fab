/*
 * Abstract base for sign-in view models that only passes the Application to ViewModelBase.
 */
package app.signin;

import android.app.Application;

import viewmodel.ViewModelBase;

public abstract class BaseAuthViewModel extends ViewModelBase {

    public BaseAuthViewModel(Application application) {
        super(application);
    }
}
