// Stand-in for the DialogPlus content holder: keeps the layout id and the inflated view.
package popup;

import android.view.View;

public class DialogHolder {
    public int layout;
    public View view;

    public View getView() { return view; }
}
