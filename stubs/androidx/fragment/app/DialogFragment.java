// Stand-in for AndroidX Fragment / Lifecycle internals (compile only).
package androidx.fragment.app;

import android.app.Dialog;
import android.view.View;

public class DialogFragment {
    public boolean mShowsDialog;
    public Dialog mDialog;

    /**
     * Always null here; AndroidX returns the view or throws IllegalStateException.
     */
    public View requireView() { return null; }
}
