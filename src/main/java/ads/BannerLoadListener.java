/*
 * Handles Pangle banner load results for several screens, with mode choosing both the owner type
 * and the action. On a load it attaches the banner's view to a container on the owner screen and,
 * in every mode except 2, stores the ad on that screen. On an error it toasts, does nothing, or
 * retries once. BannerReloadClickListener creates mode 1 with itself as owner, and a mode 3
 * failure starts a mode 4 load, so owner must match the type its mode casts to.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.valbero.caytienonline.TActivity.Huongdan;
import com.valbero.caytienonline.TActivity.NVhangngay;
import com.valbero.caytienonline.TActivity.TQuaymayman;
import com.valbero.caytienonline.Testbanner;
import app.listeners.NvhangngaySdkInitCallback;
import wrapper.ActivityWrapper;
import reward.RewardInteractionListener;

public final class BannerLoadListener implements PAGBannerAdLoadListener {

    /**
     * Selects the branch in each callback: 0 Testbanner, 1 BannerReloadClickListener, 2 Huongdan,
     * 3 NvhangngaySdkInitCallback, 4 NVhangngay, and any other value TQuaymayman.
     */
    public final int mode;

    /**
     * Untyped so that one class can serve every screen; each branch casts it, and an owner that
     * does not match mode throws ClassCastException when the callback runs.
     */
    public final Object owner;

    public BannerLoadListener(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    private final void logError(int code, String message) {
    }

    private final void logWarning(int code, String message) {
    }

    private final void logInfo(int code, String message) {
    }

    @Override
    public final void onAdLoaded(Object ad) {
        switch (mode) {
            case 0: {
                PAGBannerAd pagBannerAd = (PAGBannerAd) ad;
                Testbanner activity = (Testbanner)this.owner;
                // Stored before the null check, so a null result also overwrites any earlier
                // banner reference on the screen.
                activity.bannerAd = pagBannerAd;

                if (pagBannerAd != null) {
                    View adView = pagBannerAd.getBannerView();
                    activity.bannerContainer.addView(adView);
                } else {
                    String lb = "lỗi k hiển thị";
                    Toast.makeText(activity, lb, Toast.LENGTH_SHORT).show();
                }
                String tc = "load thành công";
                Toast.makeText(activity, tc, Toast.LENGTH_SHORT).show();
                return;
            }
            case 1: {
                PAGBannerAd pagBannerAd = (PAGBannerAd) ad;
                BannerReloadClickListener listener = (BannerReloadClickListener)this.owner;
                Testbanner activity = listener.activity;

                activity.bannerAd = pagBannerAd;

                if (pagBannerAd != null) {
                    View adView = pagBannerAd.getBannerView();
                    activity.bannerContainer.addView(adView);
                } else {
                    String lb = "lỗi k hiển thị";
                    Toast.makeText(activity, lb, Toast.LENGTH_SHORT).show();
                }
                Activity activity2 = listener.activity;
                String tc = "load thành công";
                Toast.makeText(activity2, tc, Toast.LENGTH_SHORT).show();
                return;
            }
            case 2: {
                PAGBannerAd pagBannerAd = (PAGBannerAd) ad;
                // Unlike the other modes, the ad object is not stored on the screen; only its view
                // is added.
                Huongdan activity = (Huongdan)this.owner;

                if (pagBannerAd != null) {
                    View adView = pagBannerAd.getBannerView();
                    activity.bannerContainer.addView(adView);
                }
                return;
            }
            case 3: {
                PAGBannerAd pagbannerAd = (PAGBannerAd) ad;
                // The init callback serves only as a route to the screen, and the banner goes into
                // NVhangngay's mediaContainer rather than a bannerContainer.
                NVhangngay activity = ((NvhangngaySdkInitCallback)this.owner).activity;
                activity.bannerAd = pagbannerAd;

                if (pagbannerAd != null) {
                    activity.mediaContainer.addView(pagbannerAd.getBannerView());
                    activity.bannerAd.setAdInteractionListener(new ActivityWrapper(this, 25));
                }
                return;
            }
            case 4: {
                PAGBannerAd pagbannerAd = (PAGBannerAd) ad;
                // Mode 4 is the retry created in onError mode 3, which passes the screen itself as
                // owner, so both modes fill the same fields and differ only in the interaction
                // listener class.
                NVhangngay activity = (NVhangngay)this.owner;
                activity.bannerAd = pagbannerAd;

                if (pagbannerAd != null) {
                    activity.mediaContainer.addView(pagbannerAd.getBannerView());
                    activity.bannerAd.setAdInteractionListener(new RewardInteractionListener(this, 25));
                }
                return;
            }
            // Every mode not listed above, including values above 4, lands here and expects a
            // TQuaymayman owner.
            default: {
                PAGBannerAd pagBannerAd = (PAGBannerAd) ad;
                TQuaymayman activity = (TQuaymayman)this.owner;
                activity.bannerAd = pagBannerAd;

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
                Testbanner activity = (Testbanner)this.owner;
                StringBuilder stringBuilder = new StringBuilder();
                // The toast text is the code followed directly by the message with no separator;
                // code 3 with message "x" shows "3x".
                stringBuilder.append(code);
                stringBuilder.append(message);
                Toast.makeText(activity, stringBuilder.toString(), Toast.LENGTH_SHORT).show();
                return;
            }
            case 1: {
                Testbanner activity = ((BannerReloadClickListener)this.owner).activity;
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(code);
                stringBuilder.append(message);
                Toast.makeText(activity, stringBuilder.toString(), Toast.LENGTH_SHORT).show();
                return;
            }
            // Load errors for Huongdan are ignored and nothing is retried.
            case 2: {
                break;
            }
            case 3: {
                NvhangngaySdkInitCallback callback = (NvhangngaySdkInitCallback)this.owner;
                // The retry passes the NVhangngay screen rather than this callback, because mode 4
                // casts owner straight to NVhangngay.
                NVhangngay activity = callback.activity;

                // Retry the banner with mode 4
                PAGBannerAd.loadAd("YOUR_PANGLE_BANNER_PLACEMENT_ID", new PAGBannerRequest(PAGBannerSize.BANNER_W_320_H_50), new BannerLoadListener(activity, 4));
                break;
            }
            // Mode 4 errors land here and return, so the mode 3 to mode 4 retry happens at most
            // once per original load.
            default: {
                return;
            }
        }
    }
}
