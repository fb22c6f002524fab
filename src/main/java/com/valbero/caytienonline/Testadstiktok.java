/*
 * Provides a test screen for a rewarded ad. It initialises the PAG SDK with a config that has
 * debug logging on, and passes this activity to TestAdsInitCallback. The load and show buttons
 * share one listener class, which takes this activity and a mode of 0 for load or 1 for show.
 * rewardedAd is never assigned in this class.
 */
package com.valbero.caytienonline;

import android.os.Bundle;
import android.widget.Button;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;

import base.HostActivity;

import ads.TestAdsInitCallback;
import ads.RewardAdClickListener;

public class Testadstiktok extends HostActivity {
    public Button showAdButton;
    public PAGRewardedAd rewardedAd;
    public Button loadAdButton;
    
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.testadstiktok);
        showAdButton = findViewById(R.id.test_adsload_reward_show_ad_button);
        loadAdButton = findViewById(R.id.test_adsload_reward_load_button);

      PAGConfig config = new PAGConfig.Builder()
                .appId("YOUR_PAG_APP_ID")
                .appIcon(R.drawable.ic_launcher_background)
                .debugLog(true)
                .build();

        PAGSdk.init(this, config, new TestAdsInitCallback(this));

        loadAdButton.setOnClickListener(
                new RewardAdClickListener(this,0)
        );

        showAdButton.setOnClickListener(
                new RewardAdClickListener(this,1)
        );
    }


}
