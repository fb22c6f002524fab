/*
 * Answers editor actions from a text field: the action counts as handled only when its id is the
 * send action, so any other key keeps the field's default behaviour.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class DoneActionListener implements TextView.OnEditorActionListener {
    public final int mode;

    public DoneActionListener(final int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        // All three branches make the same test, so the mode never changes the result.
        switch (this.mode) {
          case 0: {
        return actionId == EditorInfo.IME_ACTION_SEND;
      }
       case 1: {
        return actionId == EditorInfo.IME_ACTION_SEND;
      }
      default: {
        return actionId == EditorInfo.IME_ACTION_SEND;
      }
        }
        
    }
}
