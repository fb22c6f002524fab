// Stand-in for AppCompat / Fragment / Material UI internals: compile-only members.
package androidx.fragment.app;

public class r_2 {
    public void invalidateOptionsMenu() {}
}
