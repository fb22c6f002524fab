/*
 * Receives native ad load results and hands a loaded ad to an NVhangngay activity by storing it in
 * the activity's nativeAd field and then calling populateNativeAd. The mode chosen at construction
 * decides how owner is read: mode 0 expects the init callback that holds the activity, and any
 * other mode expects the activity itself. Load errors are ignored in both modes.
 */
package app.listeners;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.valbero.caytienonline.TActivity.NVhangngay;

public final class NativeAdLoadListener implements PAGNativeAdLoadListener {
    public final int mode;
    public final Object owner;

    public NativeAdLoadListener(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onAdLoaded(PAGNativeAd ad) {
        switch (this.mode) {
            case 0:
                // An owner of the wrong type, here or in the default branch, throws
                // ClassCastException.
                NvhangngaySdkInitCallback callback = (NvhangngaySdkInitCallback) this.owner;
                NVhangngay activity = callback.activity;
                activity.nativeAd = ad;
                NVhangngay.populateNativeAd(activity);
                break;
            default:
                NVhangngay activity2 = (NVhangngay) this.owner;
                activity2.nativeAd = ad;
                NVhangngay.populateNativeAd(activity2);
                break;
        }
    }


    @Override
    public final void onError(int code, String message) {
        switch (this.mode) {
            case 0:
                break;
            default:
                break;
        }
    }


    private final void handleStatus(int status, String details) {
    }

    private final void handleError(int errorCode, String errorMessage) {
    }
}
