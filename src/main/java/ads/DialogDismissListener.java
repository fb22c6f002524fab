/*
 * A click listener that dismisses the dialog it was given; every mode does the same thing.
 */
package ads;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final int mode;
    public final g.f_2 dialog;

    public DialogDismissListener(g.f_2 dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The mode changes nothing, because each case calls dismiss on the stored dialog.
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            case 3:
                this.dialog.dismiss();
                return;
            case 4:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
