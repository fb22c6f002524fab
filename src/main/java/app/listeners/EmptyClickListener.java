/*
 * Click listener that copies its constructor-supplied action code and switches on it, but every
 * branch, including the default, is empty, so a click has no visible effect.
 */
package app.listeners;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    public final int action;

    public EmptyClickListener(int action) {
        this.action = action;
    }

    private final void onPrimaryTap(View view) {
    }

    private final void onSecondaryTap(View view) {
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;  // capture the field value
        switch (action) {
            case 0:
                break;
            default:
                break;
        }
    }
}
