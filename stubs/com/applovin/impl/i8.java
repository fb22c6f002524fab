// Stand-in for AppLovin SDK internals: compile-only members.
package com.applovin.impl;

import com.applovin.sdk.AppLovinPostbackListener;

public class i8 {
    public static void d(i8 i, com.applovin.impl.sdk.network.e_2 e, AppLovinPostbackListener listener) {}
}
