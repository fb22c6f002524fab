/*
 * Handles the two buttons of the native-reward dialog that MainClickListener opens from the main
 * screen. Mode 0 just cancels the dialog. The other mode alternates between a Pangle interstitial
 * and the AppLovin interstitial, using a flag kept in the "Giatri03" preferences. Pangle load
 * results go to InterstitialLoadListener2, which reaches the activity through this listener's
 * owner. For this reason the owner's activity must already hold interstitialAd and
 * nativeRewardDialog.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.valbero.caytienonline.TMainActivity;

public final class DialogButtonListener implements View.OnClickListener {
    public final int mode;
    /**
     * Gives access to the TMainActivity through its activity field, and InterstitialLoadListener2
     * follows that path back.
     */
    public final MainClickListener owner;

    public DialogButtonListener(MainClickListener mainClickListener, int mode) {
        this.mode = mode;
        this.owner = mainClickListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.owner.activity.nativeRewardDialog.cancel();
                return;
            default:
                TMainActivity activity = this.owner.activity;
                // Alternates between the PAG ad and the AppLovin interstitial on each click
                SharedPreferences sharedPreferences = activity.getSharedPreferences("Giatri03", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // The flag is flipped before any ad is requested, so the choice alternates even
                // when the load or show fails. Stored 0 leads to a Pangle load, and stored 1 leads
                // to AppLovin.
                int stored = sharedPreferences.getInt("your_variable", 0);
                edit.putInt("your_variable", stored == 0 ? 1 : 0);
                edit.apply();
                if (stored == 0) {
                    PAGInterstitialAd.loadAd("980868905", new PAGInterstitialRequest(), new InterstitialLoadListener2(this, 0));
                } else if (activity.interstitialAd.isReady()) {
                    // The coin is added and pendingRewardOne is set before showAd, so the reward
                    // does not depend on the ad being watched to the end.
                    activity.addCoin();
                    activity.pendingRewardOne = 1;
                    activity.interstitialAd.showAd();
                    activity.adIndexB = 0;
                } else {
                    PAGInterstitialAd.loadAd("980868915", new PAGInterstitialRequest(), new InterstitialLoadListener2(this, 1));
                }
                // The dialog is cancelled on every path, even while a Pangle load is still
                // pending.
                this.owner.activity.nativeRewardDialog.cancel();
                return;
        }
    }
}
