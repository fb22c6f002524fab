/*
 * One class serves two click interfaces, and target's type changes with them. As a View listener,
 * target is the Dialog to dismiss. As a dialog-button listener, target is a MainClickListener
 * whose activity opens the store page.
 */
package dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ads.MainClickListener;

/**
 * Kind 3: the rate prompt's button opens the app's store listing. Other kinds close the dialog
 * that target holds.
 */
public final class DialogClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((Dialog) target).dismiss();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // ACTION_VIEW on the Play listing URL lets the system choose the Play Store app or a
        // browser.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.valbero.caytienonline"));
        ((MainClickListener) target).activity.startActivity(intent);
    }
}
