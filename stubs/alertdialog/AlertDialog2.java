// Stand-in for the AlertDialog class (alertdialog.AlertDialog2): a real android.app.AlertDialog (see g.f_2).
package alertdialog;

import android.content.Context;

public class AlertDialog2 extends g.f_2 {
    public AlertDialog2(Context c, int theme) { super(c, theme); }
}
