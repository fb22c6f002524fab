/*
 * Click handler for Testbanner: mode 0 requests a new Pangle banner whose result is handled by
 * BannerLoadListener mode 1, while any other mode reattaches the banner already stored on the
 * screen.
 */
package ads;

import android.view.View;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.valbero.caytienonline.Testbanner;

public final class BannerReloadClickListener implements View.OnClickListener {

    public final int mode;

    public final Testbanner activity;

    public BannerReloadClickListener(Testbanner activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // Passes itself as the owner so that BannerLoadListener mode 1 can reach the
                // screen through activity.
                PAGBannerAd.loadAd("YOUR_PANGLE_TEST_BANNER_PLACEMENT_ID", new PAGBannerRequest(PAGBannerSize.BANNER_W_320_H_50), new BannerLoadListener(this, 1));
                return;
            }
            // Reuses activity.bannerAd without loading, so this shows a banner only after an
            // earlier load has stored a non-null ad.
            default: {
                Testbanner activity = this.activity;
                PAGBannerAd pagBannerAd = activity.bannerAd;

                if (pagBannerAd != null) {
                    View adView = pagBannerAd.getBannerView();
                    // Emptying the container first keeps at most one banner view in it; it also
                    // detaches this view if it is already there, since Android rejects adding a
                    // View that still has a parent.
                    activity.bannerContainer.removeAllViews();
                    activity.bannerContainer.addView(adView);
                } else {
                    String lb = "lỗi k hiển thị";
                    Toast.makeText(activity, lb, Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
