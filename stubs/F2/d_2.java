// Stand-in for a dialog-button listener of the dialog library (obfuscated): the click only closes the dialog.
package F2;

import android.content.DialogInterface;

public class d_2 implements DialogInterface.OnClickListener {
    public d_2(Object owner, int kind) {}

    @Override public void onClick(DialogInterface d, int which) {}
}
