// Stand-in for AlertDialog's params object (dialog.AlertParams): same as alertdialog.AlertParams.
package dialog;

public class AlertParams extends alertdialog.AlertParams {}
