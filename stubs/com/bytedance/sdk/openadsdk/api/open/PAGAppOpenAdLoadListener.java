// Stand-in for the Pangle (PAG) SDK (com.bytedance): app-open ad load result.
package com.bytedance.sdk.openadsdk.api.open;

public interface PAGAppOpenAdLoadListener {
    void onAdLoaded(PAGAppOpenAd ad);
    void onError(int code, String message);
}
