/*
 * Daily task screen that rewards tapping a native ad with coins. It starts initialising AppLovin
 * MAX and the PAG SDK, each reporting to its own listener that is given this screen.
 * createMaxNativeAdView supplies the view layout for MAX native ads, and populateNativeAd renders
 * a loaded PAG ad in mediaContainer. Coins go through the shared coin store, and the banner is
 * destroyed together with the screen.
 */
package com.valbero.caytienonline.TActivity;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.valbero.caytienonline.R;
import com.valbero.caytienonline.TMainActivity;

import java.util.ArrayList;

import app.db.DbHelper;
import app.listeners.NativeAdSdkInitListener;
import app.listeners.NvhangngaySdkInitCallback;
import base.HostActivity;
import nativead.AdCloseListener;

/**
 * Daily task: tapping the native ad gives 15 coins once (NativeAdViewListener), then the note
 * shows in place of the ad. A PAG native ad and banner fill the lower frame.
 */
public class NVhangngay extends HostActivity implements MaxAdRevenueListener {
    public MaxNativeAdLoader nativeAdLoader;
    public ViewGroup nativeAdContainer;
    public MaxAd currentAd;
    public View noteText;
    public PAGNativeRequest nativeRequest;
    public PAGNativeAd nativeAd;
    public FrameLayout mediaContainer;
    public PAGBannerAd bannerAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nvhangngay);
        noteText = findViewById(R.id.note_text);
        AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder("YOUR_APPLOVIN_SDK_KEY")
                .setMediationProvider(AppLovinMediationProvider.MAX)
                .build();
        // Initialisation is asynchronous; NativeAdSdkInitListener receives this screen and is
        // called once the SDK is ready.
        AppLovinSdk.getInstance(this).initialize(initConfig, new NativeAdSdkInitListener(this));
        PAGSdk.init(this, TMainActivity.createPagConfig(), new NvhangngaySdkInitCallback(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // bannerAd is assigned elsewhere and is still null if no banner was loaded, hence the
        // check.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }

    public final MaxNativeAdView createMaxNativeAdView() {
        // Each id maps an ad asset to a view in native_ad_layouts; MAX fills these views when it
        // renders an ad into the returned view.
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.native_ad_layouts)
                .setTitleTextViewId(R.id.ad_headline)
                .setBodyTextViewId(R.id.ad_body)
                .setAdvertiserTextViewId(R.id.ad_advertiser)
                .setIconImageViewId(R.id.ad_app_icon)
                .setMediaContentViewGroupId(R.id.ad_media)
                .setOptionsContentViewGroupId(R.id.ad_options_view)
                .setCallToActionButtonId(R.id.ad_call_to_action)
                .build();
        return new MaxNativeAdView(binder, this);
    }

    // Cộng 15 xu vào mọi dòng của cơ sở dữ liệu xu
    public final void addFifteenPoints() {
        // A fresh DbHelper opens coin.db; queryAll reads every row of coins, whose column 1 holds
        // the balance as text.
        DbHelper coinStore = new DbHelper(this);
        Cursor cursor = coinStore.queryAll();
        while (cursor.moveToNext()) {
            // updateValue writes every row, so with the single seeded row a balance of "120"
            // becomes "135". Integer.parseInt throws NumberFormatException if the stored text is
            // not an integer.
            coinStore.updateValue(String.valueOf(Integer.parseInt(cursor.getString(1)) + 15));
        }
        cursor.close();
    }

    /**
     * Shows the loaded PAG native ad in mediaContainer.
     */
    public static void populateNativeAd(NVhangngay activity) {
        // Inflated with attachToRoot false so that addView below attaches it exactly once, while
        // the container's layout params still apply.
        View adView = LayoutInflater.from(activity).inflate(R.layout.native_ad_layout, activity.mediaContainer, false);
        ((TextView) adView.findViewById(R.id.title_text)).setText(activity.nativeAd.getNativeAdData().getTitle());
        ((TextView) adView.findViewById(R.id.description_text)).setText(activity.nativeAd.getNativeAdData().getDescription());
        ArrayList<View> clickViews = new ArrayList<>();
        // Only open_button is registered, passed as both the click views and the creative views.
        clickViews.add(adView.findViewById(R.id.open_button));
        activity.mediaContainer.addView(adView);
        // close_image is the dismiss view; AdCloseListener kind 19 receives the close.
        activity.nativeAd.registerViewForInteraction((ViewGroup) adView, clickViews, clickViews, adView.findViewById(R.id.close_image), new AdCloseListener(19));
    }

    @Override
    public final void onAdRevenuePaid(MaxAd ad) {
    }
}
