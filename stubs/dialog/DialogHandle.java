// Stand-in for the DialogPlus dialog as its callers see it (dialog.DialogHandle): something that can be dismissed.
package dialog;

public interface DialogHandle {
    void dismiss();
}
