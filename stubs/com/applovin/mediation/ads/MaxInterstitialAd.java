// Stand-in for the AppLovin MAX SDK (com.applovin): interstitial that loads at once and reports displayed/hidden on show.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    private final MaxAd ad = new MaxAd();
    private MaxAdListener listener;
    private boolean ready;
    public MaxInterstitialAd(String adUnitId, Context context) {}
    public void setListener(MaxAdListener listener) { this.listener = listener; }
    /**
     * Always succeeds, posting onAdLoaded to the main thread; the real SDK can report load
     * failures.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            listener.onAdLoaded(ad);
        });
    }
    public boolean isReady() { return ready; }
    public void showAd() {
        if (!ready) return;
        ready = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdDisplayed(ad);
            listener.onAdHidden(ad);
        });
    }
}
