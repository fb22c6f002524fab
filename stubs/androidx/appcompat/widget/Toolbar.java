// Stand-in for AppCompat / Fragment / Material UI internals: compile-only members.
package androidx.appcompat.widget;

public class Toolbar {
    public Toolbar a_4, t;

    public void l() {}
    public void m() {}
}
