// Stand-in for the Pangle (PAG) SDK (com.bytedance): banner load result (the app's listeners take the ad as Object).
package com.bytedance.sdk.openadsdk.api.banner;

public interface PAGBannerAdLoadListener {
    void onAdLoaded(Object ad);
    void onError(int code, String message);
}
