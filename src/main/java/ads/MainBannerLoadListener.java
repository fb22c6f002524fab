/*
 * Handles Pangle banner results for TMainActivity by storing a loaded banner in bannerAd and
 * adding its view to bannerContainer. A nonzero mode allows one retry on error with a mode 0
 * listener, whose own error is ignored, so a request makes at most two loads.
 */
package ads;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.valbero.caytienonline.TMainActivity;

public final class MainBannerLoadListener implements PAGBannerAdLoadListener {

    /**
     * 0 marks the last attempt; any other value lets onError start one more load.
     */
    public final int mode;

    public final TMainActivity activity;

    public MainBannerLoadListener(TMainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    private final void logError(int code, String message) {
    }

    @Override
    public final void onAdLoaded(Object ad) {
        switch (mode) {
            case 0: {
                PAGBannerAd pagBannerAd = (PAGBannerAd) ad;
                TMainActivity activity = this.activity;

                // Assigned even when null, overwriting any earlier banner reference; only a
                // non-null ad adds a view.
                activity.bannerAd = pagBannerAd;
                if (pagBannerAd != null) {
                    activity.bannerContainer.addView(pagBannerAd.getBannerView());
                }
                return;
            }
            default: {
                PAGBannerAd pagBannerAd = (PAGBannerAd) ad;
                TMainActivity activity = this.activity;

                activity.bannerAd = pagBannerAd;
                if (pagBannerAd != null) {
                    activity.bannerContainer.addView(pagBannerAd.getBannerView());
                }
                return;
            }
        }
    }

    @Override
    public final void onError(int code, String message) {
        switch (mode) {
            case 0: {
                // The final attempt failed, so no view is added and nothing else is retried.
                break;
            }
            default: {
                // Retry the banner once with a listener that does not retry again
                PAGBannerAd.loadAd("YOUR_PANGLE_BANNER_PLACEMENT_ID", new PAGBannerRequest(PAGBannerSize.BANNER_W_320_H_50), new MainBannerLoadListener(activity, 0));
                break;
            }
        }
    }
}
