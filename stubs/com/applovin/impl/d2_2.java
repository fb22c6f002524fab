// Stand-in for AppLovin SDK internals: compile-only members.
package com.applovin.impl;

import java.util.List;

public class d2_2 {
    public static void b(d2_2 d, c2_2 c, List list) {}
}
