// Stand-in for AppLovin SDK internals: compile-only members.
package com.applovin.impl.sdk;

public class b_2 {
    public static void a(b_2 x) {}
}
