// Stand-in for AppLovin SDK internals: compile-only members.
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl {
    public static void l(MaxAdViewImpl view, a_2.a_3 a, com.applovin.impl.i_2 b) {}
}
