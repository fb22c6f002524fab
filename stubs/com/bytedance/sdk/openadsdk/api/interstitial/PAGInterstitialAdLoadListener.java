// Stand-in for the Pangle (PAG) SDK (com.bytedance): interstitial load result (the app's listeners take the ad as Object).
package com.bytedance.sdk.openadsdk.api.interstitial;

public interface PAGInterstitialAdLoadListener {
    void onAdLoaded(Object ad);
    void onError(int code, String message);
}
