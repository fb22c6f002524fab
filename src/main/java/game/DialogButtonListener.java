package game;

import android.app.Activity;
import android.content.DialogInterface;

import app.task.TaskRunnable;

/**
 * The game's "continue?" dialog: kind 1 "Tiếp tục" keeps playing, kind 0 "Thoát" leaves the game.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final TaskRunnable runnable;
    public final int kind;

    public DialogButtonListener(TaskRunnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismisses for either kind first; only kind 0 then finishes the game, and any other kind
        // just closes the dialog.
        dialog.dismiss();
        if (kind == 0) {
            ((Activity) ((f1.a_2) runnable.getTarget()).b).finish();
        }
    }
}
