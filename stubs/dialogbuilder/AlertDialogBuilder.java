// Stand-in for AlertDialog.Builder (dialogbuilder.AlertDialogBuilder): create() builds a real dialog from params.
package dialogbuilder;

import alertdialog.AlertParams;
import android.content.Context;
import android.content.DialogInterface.OnClickListener;

public class AlertDialogBuilder extends alertbuilder.AlertDialogBuilder {
    public AlertDialogBuilder(Context c) { this(c, 0); }
    public AlertDialogBuilder(Context c, int theme) { super(c, theme, new AlertParams()); }

    public AlertDialogBuilder setPositiveButton(CharSequence text, OnClickListener l) {
        params.positiveButtonText = text;
        params.positiveButtonListener = l;
        return this;
    }
}
