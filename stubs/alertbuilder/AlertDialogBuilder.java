// Stand-in for AlertDialog.Builder (alertbuilder.AlertDialogBuilder): create() builds a real dialog from params.
package alertbuilder;

import alertdialog.AlertDialog2;
import alertdialog.AlertParams;
import android.content.Context;

/**
 * Sets only title, message, view and two buttons; AlertDialog.Builder also applies icons and
 * items.
 */
public class AlertDialogBuilder {
    public final Context context;
    public final int theme;
    public final AlertParams params;

    public AlertDialogBuilder(Context c) { this(c, 0, new AlertParams()); }
    protected AlertDialogBuilder(Context c, int theme, AlertParams p) { context = c; this.theme = theme; params = p; }

    public AlertDialog2 create() { return fill(new AlertDialog2(context, theme)); }

    protected <T extends AlertDialog2> T fill(T d) {
        AlertParams p = params;
        d.set(p.title, p.message, p.view, p.positiveButtonText, p.positiveButtonListener, p.negativeButtonText, p.negativeButtonListener, true);
        return d;
    }
}
