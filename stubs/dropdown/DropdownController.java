// Stand-in for AppCompat / Fragment / Material UI internals: compile-only members.
package dropdown;

import android.widget.AutoCompleteTextView;

public class DropdownController {
    public AutoCompleteTextView autoComplete;
    public boolean popupShowing;

    public void onPopupStateChanged(boolean open) {}
}
