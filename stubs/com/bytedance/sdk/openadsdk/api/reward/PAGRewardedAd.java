// Stand-in for the Pangle (PAG) SDK (com.bytedance): rewarded ad that loads at once and reports showed/reward/dismissed on show.
package com.bytedance.sdk.openadsdk.api.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class PAGRewardedAd {
    private PAGRewardedAdInteractionListener listener;
    public static void loadAd(String slotId, PAGRewardedRequest request, PAGRewardedAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(new PAGRewardedAd()));
    }
    public void setAdInteractionListener(PAGRewardedAdInteractionListener listener) { this.listener = listener; }
    public void show(Activity activity) {
        PAGRewardedAdInteractionListener l = listener;
        if (l == null) return;
        // Grants the reward at once; Pangle waits until the ad is watched.
        new Handler(Looper.getMainLooper()).post(() -> {
            l.onAdShowed();
            l.onUserEarnedReward(new PAGRewardItem());
            l.onAdDismissed();
        });
    }
}
