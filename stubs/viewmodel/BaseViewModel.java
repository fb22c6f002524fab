// Stand-in for FirebaseUI's view model base (library internal; compile only).
package viewmodel;

import android.app.Application;

public class BaseViewModel {
    public BaseViewModel(Application application) {
    }
}
