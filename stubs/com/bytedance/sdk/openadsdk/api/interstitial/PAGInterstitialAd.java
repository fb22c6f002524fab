// Stand-in for the Pangle (PAG) SDK (com.bytedance): interstitial that loads at once and reports showed/dismissed on show.
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.bytedance.sdk.openadsdk.api.PAGAdInteractionListener;

public class PAGInterstitialAd {
    private PAGAdInteractionListener listener;
    public static void loadAd(String slotId, PAGInterstitialRequest request, PAGInterstitialAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(new PAGInterstitialAd()));
    }
    public void setAdInteractionListener(PAGAdInteractionListener listener) { this.listener = listener; }
    public void show(Activity activity) {
        PAGAdInteractionListener l = listener;
        if (l == null) return;
        // Displays nothing, firing showed then dismissed together; Pangle dismisses once the user
        // closes it.
        new Handler(Looper.getMainLooper()).post(() -> {
            l.onAdShowed();
            l.onAdDismissed();
        });
    }
}
