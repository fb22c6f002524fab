/*
 * Once the AppLovin SDK reports that it has initialized, creates the two MAX interstitials used on
 * Thecaocoin, each with its own ad unit id, and starts loading both. The screen is the listener
 * for both, so its callbacks receive events from either ad. LoadAdRunnable later reloads them and
 * needs these fields to be assigned here first.
 */
package ads;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.valbero.caytienonline.Thecaocoin;

public final class CoinSdkInitListener implements AppLovinSdk.SdkInitializationListener {

    public final Thecaocoin activity;

    public CoinSdkInitListener(Thecaocoin activity) {
        this.activity = activity;
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration config) {
        Thecaocoin activity = this.activity;

        activity.maxInterstitialPrimary = new MaxInterstitialAd("YOUR_MAX_INTERSTITIAL_AD_UNIT_ID_1", activity);
        activity.maxInterstitialPrimary.setListener(activity);
        activity.maxInterstitialPrimary.loadAd();

        activity.maxInterstitialSecondary = new MaxInterstitialAd("YOUR_MAX_INTERSTITIAL_AD_UNIT_ID_2", activity);
        activity.maxInterstitialSecondary.setListener(activity);
        activity.maxInterstitialSecondary.loadAd();
    }
}
