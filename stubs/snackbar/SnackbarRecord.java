// Stand-in for Material Snackbar internals: compile-only members.
package snackbar;

import java.lang.ref.WeakReference;

public class SnackbarRecord {
    public WeakReference callbackRef;
    public boolean paused;
    public int duration;
}
