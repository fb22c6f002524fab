// Stand-in for the Pangle (PAG) SDK (com.bytedance): banner that loads at once as a plain "Ad" placeholder view.
package com.bytedance.sdk.openadsdk.api.banner;

import android.app.ActivityThread;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import com.bytedance.sdk.openadsdk.api.PAGAdInteractionListener;

public class PAGBannerAd {
    private final TextView view = new TextView(ActivityThread.currentApplication());

    PAGBannerAd() {
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
    }
    public static void loadAd(String slotId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        // Always succeeds on the main looper without a network request, unlike Pangle, which can
        // report onError.
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(new PAGBannerAd()));
    }
    public View getBannerView() { return view; }
    public void setAdInteractionListener(PAGAdInteractionListener listener) {
        view.setOnClickListener(v -> listener.onAdClicked());
    }
    public void destroy() {}
}
