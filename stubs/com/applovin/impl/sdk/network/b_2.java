// Stand-in for AppLovin SDK internals: compile-only members.
package com.applovin.impl.sdk.network;

import com.applovin.sdk.AppLovinPostbackListener;

public class b_2 {
    public static void d(b_2 b) {}
    public static void e(b_2 b, d_2 d, AppLovinPostbackListener listener) {}
}
