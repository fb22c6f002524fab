// Stand-in for the AppLovin MAX SDK (com.applovin): ad revenue events (none are sent here).
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
