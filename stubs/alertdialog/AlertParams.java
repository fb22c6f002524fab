// Stand-in for AlertDialog's params object (alertdialog.AlertParams): what the builders put into the dialog.
package alertdialog;

import android.content.DialogInterface.OnClickListener;
import android.view.View;

public class AlertParams {
    public View view;
    public CharSequence title, message, positiveButtonText, negativeButtonText;
    public OnClickListener positiveButtonListener, negativeButtonListener;
}
