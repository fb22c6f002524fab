/*
 * When the AppLovin SDK is initialized, sets up a native ad loader on the NVhangngay activity,
 * with the activity as revenue listener and a NativeAdViewListener in mode 1 for ad events, then
 * requests an ad into a newly created native ad view.
 */
package app.listeners;

import android.view.ViewGroup;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.valbero.caytienonline.R;
import com.valbero.caytienonline.TActivity.NVhangngay;

import ads.NativeAdViewListener;

public final class NativeAdSdkInitListener implements AppLovinSdk.SdkInitializationListener {
    public final NVhangngay activity;

    public NativeAdSdkInitListener(NVhangngay activity) {
        this.activity = activity;
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        NVhangngay activity = this.activity;
        activity.nativeAdLoader = new MaxNativeAdLoader("MAX_NATIVE_AD_UNIT_ID", activity);
        activity.nativeAdLoader.setRevenueListener(activity);
        activity.nativeAdLoader.setNativeAdListener(new NativeAdViewListener(activity, 1));
        activity.createMaxNativeAdView();
        activity.nativeAdLoader.loadAd(activity.createMaxNativeAdView());
        // The container view is looked up only after the load request has been issued.
        activity.nativeAdContainer = (ViewGroup) activity.findViewById(R.id.native_ad_hangngay);
    }
}
