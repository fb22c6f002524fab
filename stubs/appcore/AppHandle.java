// Stand-in for FirebaseApp as Firebase Storage reads it: its context; it is never deleted.
package appcore;

import android.content.Context;

public class AppHandle {
    public Context context;

    public void checkNotDeleted() {
    }
}
