// Stand-in for AppLovin SDK internals: compile-only members.
package com.applovin.impl;

public class n5_2 {
    public static void e(n5_2 n, b5_2 b, a5_2.a_2 a) {}
}
