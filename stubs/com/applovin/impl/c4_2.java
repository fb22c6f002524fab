// Stand-in for AppLovin SDK internals: compile-only members.
package com.applovin.impl;

import android.view.View;
import java.util.List;

public class c4_2 {
    public static void g(c4_2 c, View view, List list) {}
    public static void a(c4_2 c, String s, Runnable r) {}
}
