// Stand-in for the Pangle (PAG) SDK (com.bytedance): native ad that loads at once; registered views report clicks, the close view dismissal.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import com.bytedance.sdk.openadsdk.api.PAGAdInteractionListener;
import java.util.List;

public class PAGNativeAd {
    /**
     * Always loads here; Pangle's loadAd can call onError.
     */
    public static void loadAd(String slotId, PAGNativeRequest request, PAGNativeAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(new PAGNativeAd()));
    }
    public PAGNativeAdData getNativeAdData() { return new PAGNativeAdData(); }
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
            View closeView, PAGAdInteractionListener listener) {
        for (View v : clickViews) v.setOnClickListener(c -> listener.onAdClicked());
        for (View v : creativeViews) v.setOnClickListener(c -> listener.onAdClicked());
        if (closeView != null) closeView.setOnClickListener(c -> listener.onAdDismissed());
    }
}
