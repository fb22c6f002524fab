// Stand-in for the DialogPlus view holder built from a layout resource.
package popup;

public class DialogLayout extends DialogHolder {
    public DialogLayout(int layoutId) { layout = layoutId; }
}
