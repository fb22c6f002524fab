// Stand-in for the DialogPlus dialog: a real android.app.Dialog holding the builder's inflated content.
package handle;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import popup.DialogBuilder;
import popup.DialogHolder;

public class DialogHandle extends Dialog implements dialog.DialogHandle, widgets.DialogHandle {
    public final DialogHolder holder;

    public DialogHandle(DialogBuilder b) {
        super(b.context);
        holder = b.contentHolder;
        FrameLayout root = new FrameLayout(b.context);
        holder.view = LayoutInflater.from(b.context).inflate(holder.layout, root, false);
        if (b.backgroundResource != 0) holder.view.setBackgroundResource(b.backgroundResource);
        b.layoutParams.height = b.contentHeight;
        root.addView(holder.view, b.layoutParams);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(root);
        setCancelable(b.cancelable);
        Window w = getWindow();
        w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        w.setGravity(b.gravity);
        w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override public void close() { dismiss(); }
}
