/*
 * Provides a test screen for a 320x50 banner ad. It initialises the PAG SDK and requests a banner
 * in the same onCreate call, without waiting for BannerInitCallback. The load result goes to
 * BannerLoadListener with this activity and index 0. The two buttons share
 * BannerReloadClickListener and are told apart by index 0 or 1. bannerAd is never assigned in this
 * class.
 */
package com.valbero.caytienonline;

import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

import base.HostActivity;

import ads.BannerInitCallback;
import ads.BannerLoadListener;
import ads.BannerReloadClickListener;

public class Testbanner extends HostActivity {
    public FrameLayout bannerContainer;
    public Button firstButton;
    public Button secondButton;
    public PAGBannerAd bannerAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.testbanner);

        bannerContainer = findViewById(R.id.testbannerad);
        firstButton = findViewById(R.id.test_adsload_banner_first_button);
        secondButton = findViewById(R.id.test_adsload_banner_second_button);

        PAGConfig config = new PAGConfig.Builder()
                .appId("YOUR_PAG_APP_ID")
                .appIcon(R.drawable.ic_launcher_background)
                .debugLog(true)
                .build();

        PAGSdk.init(this, config, new BannerInitCallback(this));

        PAGBannerSize bannerSize = PAGBannerSize.BANNER_W_320_H_50;
        PAGBannerAd.loadAd("YOUR_TEST_BANNER_SLOT_ID",
                new PAGBannerRequest(bannerSize),
                new BannerLoadListener(this,0));

        firstButton.setOnClickListener(new BannerReloadClickListener(this,0));

        secondButton.setOnClickListener(new BannerReloadClickListener(this,1));
    }
}
