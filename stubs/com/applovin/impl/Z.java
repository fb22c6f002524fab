// Stand-in for AppLovin SDK internals: compile-only members.
package com.applovin.impl;

public class Z {
    public Z(Object a, Object b, Object c, int kind) {}
}
