// Stand-in for the DialogPlus popup library: builder whose create() gives a real Dialog holding the inflated content layout.
package popup;

import android.content.Context;
import android.widget.FrameLayout;
import handle.DialogHandle;

public class DialogBuilder {
    public final Context context;
    public boolean cancelable = true, expanded;
    public int gravity = 80, contentHeight = -2, backgroundResource;
    public final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2, 80);
    public DialogHolder contentHolder;

    public DialogBuilder(Context c) { context = c; }

    public DialogHandle create() { return new DialogHandle(this); }
}
