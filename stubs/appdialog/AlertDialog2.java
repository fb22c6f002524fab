// Stand-in for an AppCompat AlertDialog internal (appdialog.AlertDialog2): compile-only.
package appdialog;

public class AlertDialog2 {
    public static void runDeferred(AlertDialog2 d) {}
}
