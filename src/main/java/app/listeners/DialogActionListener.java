/*
 * Closes a dialog when the bound view is clicked: the mode fixed at construction picks the action,
 * and only mode 0 acts, calling dismiss on the stored dialog.
 */
package app.listeners;

import android.view.View;

import handle.DialogHandle;

public final class DialogActionListener implements View.OnClickListener {
    public final int mode;
    public final DialogHandle dialog;

    public DialogActionListener(final DialogHandle dialog, final int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        switch (this.mode) {
          case 0: {
        dialog.dismiss();
        return;
      }

      default: {
        return;
      }
        }
    }
}
