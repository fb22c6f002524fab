// Stand-in for the AppLovin MAX SDK (com.applovin): native loader that reports the given view loaded and its clicks.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

public class MaxNativeAdLoader {
    private MaxNativeAdListener listener;
    public MaxNativeAdLoader(String adUnitId, Context context) {}
    public void setRevenueListener(MaxAdRevenueListener listener) {}
    public void setNativeAdListener(MaxNativeAdListener listener) { this.listener = listener; }
    /**
     * Always loads; AppLovin can call onNativeAdLoadFailed.
     */
    public void loadAd(MaxNativeAdView view) {
        MaxAd ad = new MaxAd();
        view.setOnClickListener(v -> listener.onNativeAdClicked(ad));
        new Handler(Looper.getMainLooper()).post(() -> listener.onNativeAdLoaded(view, ad));
    }
    public void destroy(MaxAd ad) {}
}
