/*
 * Loads Pangle banner ads for the Randomso activity and adds each loaded banner view to the
 * activity's bannerContainer. The mode marks the first attempt (0) or the retry (1). A load
 * started elsewhere with mode 0 may, on failure, start one more load of a 320x50 banner with a
 * mode-1 listener. A failure in mode 1 ends the chain, so one failure never leads to more than two
 * requests.
 */
package ads;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.valbero.caytienonline.Randomso;

public final class BannerLoadListener2 implements PAGBannerAdLoadListener {
    public final int mode;
    public final Randomso activity;

    public BannerLoadListener2(Randomso randomso, int mode) {
        this.mode = mode;
        this.activity = randomso;
    }

    /**
     * Takes the error code and message but does nothing with them.
     */
    private final void logError(int code, String message) {
    }

    @Override // com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener
    public final void onAdLoaded(Object ad) {
        // Both branches behave the same: a non-null banner is appended to the container, and a
        // null result is ignored without an error.
        switch (this.mode) {
            case 0:
                PAGBannerAd pAGBannerAd = (PAGBannerAd) ad;
                if (pAGBannerAd != null) {
                    this.activity.bannerContainer.addView(pAGBannerAd.getBannerView());
                    return;
                }
                return;
            default:
                PAGBannerAd pAGBannerAd2 = (PAGBannerAd) ad;
                if (pAGBannerAd2 != null) {
                    this.activity.bannerContainer.addView(pAGBannerAd2.getBannerView());
                    return;
                }
                return;
        }
    }

    @Override // com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener
    public final void onError(int code, String message) {
        // Only mode 0 reacts. The error code and message are ignored in both modes.
        switch (this.mode) {
            case 0:
                // Retries once with the fallback listener
                PAGBannerAd.loadAd("981002347", new PAGBannerRequest(PAGBannerSize.BANNER_W_320_H_50), new BannerLoadListener2(this.activity, 1));
                return;
            // A mode-1 listener comes from the retry, so its failure stops without another
            // request.
            default:
                return;
        }
    }
}
