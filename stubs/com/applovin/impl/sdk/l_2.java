// Stand-in for AppLovin SDK internals: compile-only members.
package com.applovin.impl.sdk;

public class l_2 {
    public static void c(l_2 x) {}
}
