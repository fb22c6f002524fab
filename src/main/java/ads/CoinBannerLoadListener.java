/*
 * Handles Pangle banner results for Thecaocoin by adding the loaded banner's view to its
 * bannerContainer. Both modes treat a successful load the same way. On error, any mode other than
 * 0 retries once with a mode 0 listener, and mode 0 gives up, which caps the attempts at two.
 */
package ads;

import android.view.View;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.valbero.caytienonline.Thecaocoin;

public final class CoinBannerLoadListener implements PAGBannerAdLoadListener {

    /**
     * Any nonzero value allows one more attempt on error; 0 marks the final attempt.
     */
    public final int mode;

    public final Thecaocoin activity;

    public CoinBannerLoadListener(Thecaocoin activity, int mode) {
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
                Thecaocoin activity = this.activity;

                // The ad object is not kept on the screen, only its view; a null result adds
                // nothing.
                if (pagBannerAd != null) {
                    View adView = pagBannerAd.getBannerView();
                    activity.bannerContainer.addView(adView);
                }
                return;
            }
            default: {
                PAGBannerAd pagBannerAd = (PAGBannerAd) ad;
                Thecaocoin activity = this.activity;

                if (pagBannerAd != null) {
                    View adView = pagBannerAd.getBannerView();
                    activity.bannerContainer.addView(adView);
                }
                return;
            }
        }
    }

    @Override
    public final void onError(int code, String message) {
        switch (mode) {
            case 0: {
                // Reached after the retry has failed too; nothing is shown and no further load
                // starts.
                break;
            }
            default: {
                // Retry the banner once with a listener that does not retry again
                PAGBannerAd.loadAd("YOUR_PANGLE_BANNER_PLACEMENT_ID", new PAGBannerRequest(PAGBannerSize.BANNER_W_320_H_50), new CoinBannerLoadListener(activity, 0));
                break;
            }
        }
    }
}
