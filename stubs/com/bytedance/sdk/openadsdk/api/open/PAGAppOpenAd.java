// Stand-in for the Pangle (PAG) SDK (com.bytedance): app-open ad that loads at once; show has nothing to report (no listener is set).
package com.bytedance.sdk.openadsdk.api.open;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class PAGAppOpenAd {
    public static void loadAd(String slotId, PAGAppOpenRequest request, PAGAppOpenAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(new PAGAppOpenAd()));
    }
    /**
     * Displays nothing, unlike Pangle's show.
     */
    public void show(Activity activity) {}
}
