// Stand-in for AppCompat / Fragment / Material UI internals: compile-only members.
package screens;

import android.view.View;

public class LockScreen {
    public View lock;
}
