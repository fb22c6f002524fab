package app.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

public final class DoneActionListener implements TextView.OnEditorActionListener {
    public final int mode;

    public DoneActionListener(final int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        switch (this.mode) {
          case 0: {
        return actionId == 4;
      }
       case 1: {
        return actionId == 4;
      }
      default: {
        return actionId == 4;
      }
        }
        
    }
}
