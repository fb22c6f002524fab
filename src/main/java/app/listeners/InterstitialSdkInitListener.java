/*
 * Once the AppLovin SDK finishes initializing, builds an interstitial ad for the held TDiemdanh
 * activity, makes that activity the ad's listener and starts loading an ad.
 */
package app.listeners;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.valbero.caytienonline.TActivity.TDiemdanh;

public final class InterstitialSdkInitListener implements AppLovinSdk.SdkInitializationListener {
    public final TDiemdanh activity;

    public InterstitialSdkInitListener(TDiemdanh activity) {
        this.activity = activity;
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        TDiemdanh activity = this.activity;
        activity.getClass();
        activity.interstitialAd = new MaxInterstitialAd("MAX_INTERSTITIAL_AD_UNIT_ID", activity);
        // The listener is set before loadAd so the activity receives the load callbacks.
        activity.interstitialAd.setListener(activity);
        activity.interstitialAd.loadAd();
    }
}
