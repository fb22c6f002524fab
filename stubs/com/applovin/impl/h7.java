// Stand-in for AppLovin SDK internals: compile-only members.
package com.applovin.impl;

public class h7 {
    public static void b(com.applovin.impl.sdk.k_2 k, String s, com.applovin.impl.sdk.ad.b_2 ad) {}
}
