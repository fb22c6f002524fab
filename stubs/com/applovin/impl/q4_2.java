// Stand-in for AppLovin SDK internals: compile-only members.
package com.applovin.impl;

import java.util.concurrent.Executor;

public class q4_2 {
    public static void a(q4_2 q, Executor executor, b_2 b) {}

    public static class b_2 {}
}
