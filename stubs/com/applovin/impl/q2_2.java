// Stand-in for AppLovin SDK internals: compile-only members.
package com.applovin.impl;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;

public class q2_2 {
    public static void Q(MaxAdReviewListener listener, String s, MaxAd ad) {}
}
