// Stand-in for AppCompat's AlertDialog (obfuscated): a real android.app.AlertDialog; the builders fill it from their params.
package g;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface.OnClickListener;
import android.view.View;

/**
 * Extends the framework AlertDialog, whereas AppCompat's AlertDialog extends AppCompatDialog and
 * gets AppCompat theming.
 */
public class f_2 extends AlertDialog {
    public f_2(Context c, int theme) { super(c, theme); }

    public void set(CharSequence title, CharSequence message, View view, CharSequence positiveText, OnClickListener positiveListener,
            CharSequence negativeText, OnClickListener negativeListener, boolean cancelable) {
        setTitle(title);
        setMessage(message);
        setView(view);
        setButton(BUTTON_POSITIVE, positiveText, positiveListener);
        setButton(BUTTON_NEGATIVE, negativeText, negativeListener);
        setCancelable(cancelable);
    }
}
