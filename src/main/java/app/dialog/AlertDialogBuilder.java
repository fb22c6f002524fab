package app.dialog;

/**
 * A value for one column of a table row; column is 1-based.
 */
public final class AlertDialogBuilder {
    /**
     * Column 1 is the first column, so a 0-based index is column minus one.
     */
    public final int column;
    public final Object value;

    public AlertDialogBuilder(int column, Object value) {
        this.column = column;
        this.value = value;
    }
}
