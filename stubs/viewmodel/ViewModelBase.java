// Stand-in for FirebaseUI's view model base (AndroidViewModel; library internal, compile only).
package viewmodel;

import android.app.Application;

public class ViewModelBase {
    public ViewModelBase(Application application) {
    }
}
