// Stand-in for the Pangle (PAG) SDK (com.bytedance): rewarded ad load result.
package com.bytedance.sdk.openadsdk.api.reward;

public interface PAGRewardedAdLoadListener {
    void onAdLoaded(PAGRewardedAd ad);
    void onError(int code, String message);
}
