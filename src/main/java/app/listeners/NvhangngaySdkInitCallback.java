/*
 * Handles the PAG SDK init result for an NVhangngay activity. On success it requests a native ad,
 * whose listener reaches the activity through this callback, and a 320x50 banner. On failure it
 * still issues a native ad request, with the activity as the listener's owner.
 */
package app.listeners;

import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.valbero.caytienonline.R;
import com.valbero.caytienonline.TActivity.NVhangngay;

import ads.BannerLoadListener;

public final class NvhangngaySdkInitCallback implements PAGSdk.PAGInitCallback {
    public final NVhangngay activity;

    public NvhangngaySdkInitCallback(NVhangngay activity) {
        this.activity = activity;
    }
    @Override
    public final void success() {
        PAGNativeRequest nativeRequest = new PAGNativeRequest();
        // The request is kept on the activity because the fail path reads it from there.
        this.activity.nativeRequest = nativeRequest;
        // Mode 0 tells NativeAdLoadListener to treat this callback as its owner and read the
        // activity field from it.
        PAGNativeAd.loadAd("PANGLE_NATIVE_PLACEMENT_ID", nativeRequest, new NativeAdLoadListener(this, 0));
        this.activity.mediaContainer = (FrameLayout) this.activity.findViewById(R.id.frame_layout_hangngay);
        PAGBannerAd.loadAd("PANGLE_BANNER_PLACEMENT_ID", new PAGBannerRequest(PAGBannerSize.BANNER_W_320_H_50), new BannerLoadListener(this, 3));
    }

    @Override
    public final void fail(int code, String message) {
        NVhangngay nVhangngay = this.activity;
        PAGNativeAd.loadAd("PANGLE_NATIVE_PLACEMENT_ID", nVhangngay.nativeRequest, new NativeAdLoadListener(nVhangngay, 1));
    }
}
