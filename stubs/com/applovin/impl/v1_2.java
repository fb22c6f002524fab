// Stand-in for AppLovin SDK internals: compile-only members.
package com.applovin.impl;

public class v1_2 {
    public static void l(v1_2 v, b_2 b, q4_2 q) {}
}
