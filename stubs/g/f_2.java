// Stand-in for AppCompat's AlertDialog (obfuscated): a real android.app.AlertDialog; the builders fill it from their params.
package g;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface.OnClickListener;
import android.view.View;

public class f_2 extends AlertDialog {
    public f_2(Context c, int theme) { super(c, theme); }

    public void set(CharSequence title, CharSequence msg, View view, CharSequence pos, OnClickListener pl, CharSequence neg, OnClickListener nl, boolean cancelable) {
        setTitle(title);
        setMessage(msg);
        setView(view);
        setButton(BUTTON_POSITIVE, pos, pl);
        setButton(BUTTON_NEGATIVE, neg, nl);
        setCancelable(cancelable);
    }
}
