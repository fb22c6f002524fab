// Stand-in for AppCompat / Fragment / Material UI internals: compile-only members.
package dialogs;

public class LockDialog {
    public Object host;
}
