// Stand-in for AppLovin SDK internals: compile-only members.
package com.applovin.impl.sdk;

public class f_2 {
    public static void a(f_2 x) {}
}
