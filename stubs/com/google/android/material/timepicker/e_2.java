// Stand-in for AppCompat / Fragment / Material UI internals: compile-only members.
package com.google.android.material.timepicker;

public class e_2 {
    public void m() {}
}
