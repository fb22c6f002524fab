// Stand-in for Material Snackbar internals: compile-only members.
package snackbar;

public class SnackbarCallback {
    public Object target;
}
