// Stand-in for the DialogPlus dialog as its callers see it (widgets.DialogHandle): something that can be closed.
package widgets;

public interface DialogHandle {
    void close();
}
