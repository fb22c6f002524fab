// Stand-in for AppLovin SDK internals: compile-only members.
package com.applovin.impl.mediation.ads;

public class a_2 {
    public static class a_3 {}
}
