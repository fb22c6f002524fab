// Stand-in for AppCompat / Fragment / Material UI internals: compile-only members.
package dropdown;

public class IconStateHolder {
    public void applyState(boolean animate) {}
}
