// Stand-in for AppLovin SDK internals: compile-only members.
package com.applovin.impl.adview;

public class a_2 {
    public static void o(a_2 a, String s, String t) {}
}
