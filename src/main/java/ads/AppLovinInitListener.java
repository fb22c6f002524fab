/*
 * Once the AppLovin SDK reports it is initialized, this listener creates and starts loading both
 * full-screen ads for the Randomso activity. It stores them in the activity's rewardedAd and
 * interstitialAd fields and sets the activity as the listener for each, so that load and show
 * callbacks reach Randomso. Other code can check isReady() only after this callback has run.
 */
package ads;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.valbero.caytienonline.Randomso;

public final class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {
    public final Randomso activity;

    public AppLovinInitListener(Randomso randomso) {
        this.activity = randomso;
    }

    @Override // com.applovin.sdk.AppLovinSdk.SdkInitializationListener
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        Randomso randomso = this.activity;
        randomso.getClass();
        // The rewarded ad comes from the SDK's getInstance for this ad unit id. loadAd starts
        // fetching it right away, so it can be ready before any button is pressed.
        MaxRewardedAd instance = MaxRewardedAd.getInstance("4601bc32f2733614", randomso);
        randomso.rewardedAd = instance;
        instance.setListener(randomso);
        randomso.rewardedAd.loadAd();
        randomso.getClass();
        // The interstitial is built directly rather than through getInstance, then stored and
        // loaded in the same order as the rewarded ad.
        MaxInterstitialAd maxInterstitialAd = new MaxInterstitialAd("2da69d035e787c87", randomso);
        randomso.interstitialAd = maxInterstitialAd;
        maxInterstitialAd.setListener(randomso);
        randomso.interstitialAd.loadAd();
    }
}
