// Stand-in for AlertDialog.Builder (builder.AlertDialogBuilder): create() builds a real dialog.AlertDialog2.
package builder;

import android.content.Context;
import dialog.AlertDialog2;
import dialog.AlertParams;

public class AlertDialogBuilder extends alertbuilder.AlertDialogBuilder {
    public AlertDialogBuilder(Context c) { super(c, 0, new AlertParams()); }

    @Override public AlertDialog2 create() { return fill(new AlertDialog2(context, theme)); }
}
