// Stand-in for the AlertDialog class (base.AlertDialog2): a real android.app.AlertDialog (see g.f_2).
package base;

import android.content.Context;

public class AlertDialog2 extends g.f_2 {
    public AlertDialog2(Context c, int theme) { super(c, theme); }
}
