/*
 * Handles Pangle interstitial load results for three flows chosen by mode: 0 for Randomso, 1 for
 * TMainActivity reached through a ButtonActionListener whose target is a
 * RewardDialogClickListener, and any other value for Thecaocoin reached through
 * CoinButtonClickListener. A successful load stores the ad on the screen and shows it at once. An
 * error falls back to an interstitial the screen already holds, shown only if it reports ready.
 */
package ads;

import android.content.SharedPreferences;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.valbero.caytienonline.Randomso;
import com.valbero.caytienonline.TMainActivity;
import com.valbero.caytienonline.Thecaocoin;
import listener.AdCloseListener;
import callback.Callback;
import wrapper.ActivityWrapper;

public final class InterstitialLoadListener implements PAGInterstitialAdLoadListener {

    public final int mode;

    /**
     * Cast according to mode, so the creator must pass the type its mode expects or the callback
     * throws ClassCastException.
     */
    public final Object owner;

    public InterstitialLoadListener(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        switch (mode) {
            case 0: {
                PAGInterstitialAd pagInterstitialAd = (PAGInterstitialAd) ad;
                Randomso activity = (Randomso)this.owner;
                activity.pagInterstitialAd = pagInterstitialAd;

                if (pagInterstitialAd != null) {
                    // The listener is attached before show so that it is already in place when the
                    // ad appears.
                    pagInterstitialAd.setAdInteractionListener(new AdCloseListener(18));
                    activity.pagInterstitialAd.show(activity);
                }
                return;
            }
            case 1: {
                PAGInterstitialAd pagInterstitialAd = (PAGInterstitialAd) ad;
                ButtonActionListener listener = (ButtonActionListener)this.owner;
                // activity and activity2 are the same TMainActivity, read twice through the dialog
                // listener.
                TMainActivity activity = ((RewardDialogClickListener)listener.target).activity;

                TMainActivity activity2 = ((RewardDialogClickListener)listener.target).activity;
                activity2.pagInterstitialAd = pagInterstitialAd;

                if (pagInterstitialAd != null) {
                    // The coin is granted when the ad loads, before it is shown.
                    activity2.addCoin();
                    activity.pagInterstitialAd.setAdInteractionListener(new Callback(this, 25));
                    activity.pagInterstitialAd.show(activity);
                }
                return;
            }
            default: {
                PAGInterstitialAd pagInterstitialAd = (PAGInterstitialAd) ad;
                Thecaocoin activity = ((CoinButtonClickListener)this.owner).activity;

                // Set before the null check, so adPending becomes 1 on every load callback in this
                // mode.
                activity.adPending = 1;
                activity.interstitialAd = pagInterstitialAd;

                if (pagInterstitialAd != null) {
                    pagInterstitialAd.setAdInteractionListener(new ActivityWrapper(this, 24));
                    activity.interstitialAd.show(activity);
                }
                return;
            }
        }
    }

    @Override
    public final void onError(int code, String message) {
        switch (mode) {
            case 0: {
                Randomso activity = (Randomso)this.owner;
                // This is a separate interstitial field on Randomso, not the pagInterstitialAd
                // that is set on success.
                if (activity.interstitialAd.isReady()) {
                    activity.interstitialAd.showAd();
                }
                return;
            }
            case 1: {
                ButtonActionListener listener = (ButtonActionListener)this.owner;
                Object target = listener.target;
                TMainActivity activity2 = ((RewardDialogClickListener)target).activity;

                // The coin and pendingRewardTwo are set only when the MAX fallback is ready, and
                // adIndexB is reset after showing.
                if (activity2.interstitialAd.isReady()) {
                    activity2.addCoin();
                    // Rereads the same activity; pendingRewardTwo is set to 1 before showAd is
                    // called.
                    activity2 = ((RewardDialogClickListener)target).activity;
                    activity2.pendingRewardTwo = 1;
                    activity2.interstitialAd.showAd();
                    activity2 = ((RewardDialogClickListener)target).activity;
                    activity2.adIndexB = 0;
                }
                return;
            }
            default: {
                Thecaocoin activity = ((CoinButtonClickListener)this.owner).activity;

                // Mirrors the MAX branch of CoinButtonClickListener: a coin is added and saved
                // under "coin" only when the ad can be shown.
                if (activity.maxInterstitialPrimary.isReady()) {
                    activity.maxInterstitialPrimary.showAd();
                    activity.adPending = 1;
                    activity.coinCount++;

                    SharedPreferences.Editor editor = activity.prefs.edit();
                    editor.putInt("coin", activity.coinCount);
                    editor.apply();
                } else {
                    // Neither ad is available, so the user gets a toast and no coin.
                    Toast.makeText(activity, "Chưa tải được", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
