// Stand-in for the AlertDialog class (dialog.AlertDialog2): a real android.app.AlertDialog (see g.f_2).
package dialog;

import android.content.Context;

public class AlertDialog2 extends alertdialog.AlertDialog2 {
    public AlertDialog2(Context c, int theme) { super(c, theme); }
}
