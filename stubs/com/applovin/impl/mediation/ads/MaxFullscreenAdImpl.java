// Stand-in for AppLovin SDK internals: compile-only members.
package com.applovin.impl.mediation.ads;

import com.applovin.impl.z2_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxFullscreenAdImpl {
    public static void m(MaxFullscreenAdImpl ad) {}

    public static class b_2 {
        public static void a(b_2 b, z2_2 z, MaxAd ad) {}
        public static void b(b_2 b, String s, MaxError error) {}
        public static void c(b_2 b) {}
    }
}
