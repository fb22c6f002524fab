package ads;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.valbero.caytienonline.TMainActivity;

/**
 * Once AppLovin has initialised, this creates the rewarded and interstitial ads, starts loading
 * them and advances both key indexes.
 */
public final class MainSdkInitListener implements AppLovinSdk.SdkInitializationListener {

    public final TMainActivity activity;

    public MainSdkInitListener(TMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration config) {
        TMainActivity activity = this.activity;

        String[] listB = activity.keyListB;
        // Throws if keyListB is empty or keyIndexB is out of range. The modulo below keeps the
        // index in range as long as the array is non-empty.
        String currentKeyB = listB[activity.keyIndexB];

        // Khởi tạo quảng cáo tưởng thưởng
        activity.rewardedAd = MaxRewardedAd.getInstance("YOUR_MAX_REWARDED_AD_UNIT_ID", activity);
        // Đăng kí sự kiện cho quảng cáo thưởng
        activity.rewardedAd.setListener(activity);
        // Bắt đầu tải quảng cáo thưởng
        activity.rewardedAd.loadAd();


        // Tăng l chỉ số lên 1 và đảm bảo quay vòng lại từ đầu mảng khi đến cuối
        activity.keyIndexB = (activity.keyIndexB + 1) % listB.length;


        // With 3 keys the index goes 0, 1, 2, then back to 0.
        String[] listA = activity.keyListA;
        String currentKeyA = listA[activity.keyIndexA];


        // Khởi tạo quảng cáo toàn màn hình
        activity.interstitialAd = new MaxInterstitialAd("YOUR_MAX_INTERSTITIAL_AD_UNIT_ID", activity);
        // Đăng kí sự kiện cho quảng cáo toàn màn hình
        activity.interstitialAd.setListener(activity);

        // Bắt đầu tải quảng cáo toàn màn hình
        activity.interstitialAd.loadAd();

        // Tăng l chỉ số lên 1 và đảm bảo quay vòng lại từ đầu mảng khi đến cuối
        activity.keyIndexA = (activity.keyIndexA + 1) % listA.length;
    }
}
