// Stand-in for AppLovin SDK internals: compile-only members.
package com.applovin.impl;

import android.webkit.WebView;

public class l8 {
    public static void d(WebView view, String s, q4_2 q) {}
}
