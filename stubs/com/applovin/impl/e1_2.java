// Stand-in for AppLovin SDK internals: compile-only members.
package com.applovin.impl;

import adcallbacks.AdResultCallback;
import java.util.List;

public class e1_2 {
    public static void a(e1_2 e, List list, AdResultCallback callback) {}
    public static void b(e1_2 e, com.applovin.impl.sdk.ad.b_2 ad, AdResultCallback callback) {}
}
