/*
 * Receives the result of a Pangle interstitial load started by DialogButtonListener. On success it
 * stores the ad on the main activity, adds a coin, attaches a RewardInteractionListener and shows
 * the ad. On failure it falls back to the activity's AppLovin interstitial if that is ready,
 * granting the coin the same way DialogButtonListener does. The activity is reached through two
 * owner links: this.owner.owner.activity.
 */
package ads;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.valbero.caytienonline.TMainActivity;

/**
 * Load callback for the PAG interstitials started by DialogButtonListener. Modes 0 and 1 behave
 * the same.
 */
public final class InterstitialLoadListener2 implements PAGInterstitialAdLoadListener {
    public final int mode;
    /**
     * This DialogButtonListener's own owner, a MainClickListener, is the only way to reach the
     * TMainActivity.
     */
    public final DialogButtonListener owner;

    public InterstitialLoadListener2(DialogButtonListener dialogButtonListener, int mode) {
        this.mode = mode;
        this.owner = dialogButtonListener;
    }

    @Override // com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener
    public final void onAdLoaded(Object ad) {
        switch (this.mode) {
            case 0:
                PAGInterstitialAd pAGInterstitialAd = (PAGInterstitialAd) ad;
                MainClickListener mainClickListener = this.owner.owner;
                TMainActivity activity = mainClickListener.activity;
                TMainActivity activity2 = mainClickListener.activity;
                // The field is assigned before the null check, so a null result clears any
                // interstitial stored earlier.
                activity2.pagInterstitialAd = pAGInterstitialAd;
                if (pAGInterstitialAd != null) {
                    // The coin is granted when the ad loads, before show is called.
                    activity2.addCoin();
                    // The interaction listener is built with this listener and the value 23, and
                    // is attached before show so that it receives the ad's callbacks.
                    activity.pagInterstitialAd.setAdInteractionListener(new callbacks.RewardInteractionListener(this, 23));
                    activity.pagInterstitialAd.show(activity);
                    return;
                }
                return;
            default:
                PAGInterstitialAd pAGInterstitialAd2 = (PAGInterstitialAd) ad;
                MainClickListener mainClickListener2 = this.owner.owner;
                TMainActivity activity3 = mainClickListener2.activity;
                TMainActivity activity4 = mainClickListener2.activity;
                activity4.pagInterstitialAd = pAGInterstitialAd2;
                if (pAGInterstitialAd2 != null) {
                    activity4.addCoin();
                    activity3.pagInterstitialAd.setAdInteractionListener(new callbacks.RewardInteractionListener(this, 23));
                    activity3.pagInterstitialAd.show(activity3);
                    return;
                }
                return;
        }
    }

    @Override // com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener
    public final void onError(int code, String message) {
        switch (this.mode) {
            case 0:
                DialogButtonListener dialogButtonListener = this.owner;
                // If the AppLovin ad is not ready either, nothing happens: no coin, no message.
                // The dialog was already cancelled by DialogButtonListener.
                if (dialogButtonListener.owner.activity.interstitialAd.isReady()) {
                    dialogButtonListener.owner.activity.addCoin();
                    TMainActivity activity = dialogButtonListener.owner.activity;
                    // pendingRewardOne is set before showAd, matching DialogButtonListener's
                    // AppLovin path.
                    activity.pendingRewardOne = 1;
                    activity.interstitialAd.showAd();
                    // adIndexB is reset to 0 after the ad is shown, as in DialogButtonListener.
                    dialogButtonListener.owner.activity.adIndexB = 0;
                    return;
                }
                return;
            default:
                DialogButtonListener dialogButtonListener2 = this.owner;
                // Identical to mode 0, so the failure of either Pangle unit gets the same AppLovin
                // fallback.
                if (dialogButtonListener2.owner.activity.interstitialAd.isReady()) {
                    dialogButtonListener2.owner.activity.addCoin();
                    TMainActivity activity2 = dialogButtonListener2.owner.activity;
                    activity2.pendingRewardOne = 1;
                    activity2.interstitialAd.showAd();
                    dialogButtonListener2.owner.activity.adIndexB = 0;
                    return;
                }
                return;
        }
    }
}
