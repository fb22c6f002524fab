// Stand-in for AppCompat / Fragment / Material UI internals: compile-only members.
package updates;

public class PendingUpdate {
    public void apply() {}
}
