// Stand-in for the Pangle (PAG) SDK (com.bytedance): native ad load result; the app's listeners take the ad either typed or as Object.
package com.bytedance.sdk.openadsdk.api.nativeAd;

public interface PAGNativeAdLoadListener {
    default void onAdLoaded(PAGNativeAd ad) { onAdLoaded((Object) ad); }
    default void onAdLoaded(Object ad) {}
    void onError(int code, String message);
}
