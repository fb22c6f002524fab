// Stand-in for the DialogPlus popup library: builder whose create() gives a real Dialog holding the inflated content layout.
package popup;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import handle.DialogHandle;

public class DialogBuilder {
    public final Context context;
    public boolean cancelable = true, expanded;
    public int gravity = Gravity.BOTTOM, contentHeight = FrameLayout.LayoutParams.WRAP_CONTENT, backgroundResource;
    public final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    public DialogHolder contentHolder;

    public DialogBuilder(Context c) { context = c; }

    public DialogHandle create() { return new DialogHandle(this); }
}
