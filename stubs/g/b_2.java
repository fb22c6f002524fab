// Stand-in for AppCompat's AlertController params (obfuscated): title d, message f, view p, cancelable k, positive button g/h, negative button i/j.
package g;

import android.content.DialogInterface.OnClickListener;
import android.view.View;

public class b_2 {
    public CharSequence d, f, g, i;
    public OnClickListener h, j;
    public View p;
    public boolean k = true;
}
