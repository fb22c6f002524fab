/*
 * Waits for the AppLovin SDK to finish initializing, then builds an interstitial ad for the
 * TRuttien activity, stores it in the activity's interstitialAd field, makes the activity its
 * listener and starts loading it.
 */
package app.listeners;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.valbero.caytienonline.TActivity.TRuttien;

public final class InterstitialInitListener implements AppLovinSdk.SdkInitializationListener {
    public final TRuttien activity;

    public InterstitialInitListener(TRuttien tRuttien) {
        this.activity = tRuttien;
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        TRuttien tRuttien = this.activity;
        // Dereferences the activity so a null one throws NullPointerException here.
        tRuttien.getClass();
        MaxInterstitialAd maxInterstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", tRuttien);
        tRuttien.interstitialAd = maxInterstitialAd;
        maxInterstitialAd.setListener(tRuttien);
        tRuttien.interstitialAd.loadAd();
    }
}
