// Stand-in for AppLovin SDK internals: compile-only members.
package com.applovin.impl;

public class a5_2 {
    public static class a_2 {}
}
