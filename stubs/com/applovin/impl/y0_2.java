// Stand-in for AppLovin SDK internals: compile-only members.
package com.applovin.impl;

import android.app.Activity;

public class y0_2 {
    public static void b(y0_2 y, u0_2 u, Activity activity) {}
}
