/*
 * Handles Pangle native ad results for TMainActivity by storing a loaded ad in nativeAd and then
 * calling TMainActivity.bindNativeAdView to display it. Mode 0 retries once on error with a mode 1
 * listener, and mode 1 errors are ignored, which stops the chain after two attempts.
 */
package ads;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.valbero.caytienonline.TMainActivity;

public final class MainNativeLoadListener implements PAGNativeAdLoadListener {

    public final int mode;

    public final TMainActivity activity;

    public MainNativeLoadListener(TMainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    private final void logError(int code, String message) {
    }

    @Override
    public final void onAdLoaded(Object ad) {
        switch (mode) {
            case 0: {
                PAGNativeAd pagnativeAd = (PAGNativeAd) ad;
                TMainActivity activity = this.activity;

                // Assigned before binding because bindNativeAdView receives only the activity, not
                // the ad.
                activity.nativeAd = pagnativeAd;
                TMainActivity.bindNativeAdView(activity);
                return;
            }
            default: {
                PAGNativeAd pagnativeAd = (PAGNativeAd) ad;
                TMainActivity activity = this.activity;

                activity.nativeAd = pagnativeAd;
                TMainActivity.bindNativeAdView(activity);
                return;
            }
        }
    }

    @Override
    public final void onError(int code, String message) {
        switch (mode) {
            case 0: {
                TMainActivity activity = this.activity;

                // Reuses the request stored on the activity instead of building a new one.
                PAGNativeAd.loadAd("YOUR_PANGLE_NATIVE_PLACEMENT_ID", activity.nativeRequest, new MainNativeLoadListener(activity, 1));
                return;
            }
            default: {
                return;
            }
        }
    }
}
