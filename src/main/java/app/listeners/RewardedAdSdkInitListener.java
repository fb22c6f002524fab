/*
 * Once the AppLovin SDK initializes, obtains the rewarded ad instance for the held TQuaymayman
 * activity, makes the activity its listener and starts loading an ad.
 */
package app.listeners;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.valbero.caytienonline.TActivity.TQuaymayman;

public final class RewardedAdSdkInitListener implements AppLovinSdk.SdkInitializationListener {
    public final TQuaymayman activity;

    public RewardedAdSdkInitListener(TQuaymayman activity) {
        this.activity = activity;
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        TQuaymayman activity = this.activity;
        activity.getClass();
        activity.rewardedAd = MaxRewardedAd.getInstance("MAX_REWARDED_AD_UNIT_ID", activity);
        // Setting the listener before loadAd makes sure the activity sees the load outcome.
        activity.rewardedAd.setListener(activity);
        activity.rewardedAd.loadAd();
    }
}
