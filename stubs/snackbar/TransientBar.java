// Stand-in for Material Snackbar internals: compile-only members.
package snackbar;

import android.os.Handler;

public class TransientBar {
    public static Handler handler;
}
