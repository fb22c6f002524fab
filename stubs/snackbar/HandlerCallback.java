// Stand-in for Material Snackbar internals: compile-only members.
package snackbar;

import android.os.Handler;
import android.os.Message;

public class HandlerCallback implements Handler.Callback {
    public HandlerCallback(Object manager, int kind) {}

    @Override
    public boolean handleMessage(Message msg) { return false; }
}
