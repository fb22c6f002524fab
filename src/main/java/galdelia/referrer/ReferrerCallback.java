/*
 * Receives the Play Store referrer result and stores it as the Google referral (source id 1) on
 * the shared AttributionParams. It then persists the referral and releases one count of the fetch
 * latch.
 */
package galdelia.referrer;

import android.util.Log;

import java.util.concurrent.CountDownLatch;

import referrer.AttributionParams2;

public final class ReferrerCallback {

    public final AttributionParams attribution;
    public final CountDownLatch latch;

    public ReferrerCallback(AttributionParams attributionParams, CountDownLatch countDownLatch) {
        super();
        this.attribution = attributionParams;
        this.latch = countDownLatch;
    }

    public void onReferrerReceived(String referrer, long clickTimestamp, long installTimestamp) {
        Log.d("GaldeliaAttributionParams", "Retrieved referral from Play Store - " + referrer);
        AttributionParams2 params = new AttributionParams2(1, referrer, Long.valueOf(clickTimestamp), Long.valueOf(installTimestamp));
        attribution.googleReferral = params;
        // Saving before countDown means this referral is already persisted when the waiting task
        // sees the latch reach zero.
        params.save(attribution.prefsHolder);
        latch.countDown();
    }
}
