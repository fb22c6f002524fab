/*
 * Click handler for Thecaocoin: mode 0 acts as a back button. Any other mode alternates between a
 * Pangle interstitial and the primary AppLovin MAX interstitial on successive clicks, using a flag
 * kept in SharedPreferences.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.valbero.caytienonline.Thecaocoin;

public final class CoinButtonClickListener implements View.OnClickListener {

    public final int mode;

    public final Thecaocoin activity;

    public CoinButtonClickListener(Thecaocoin activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                this.activity.onBackPressed();
                return;
            }
            default: {
                Thecaocoin activity = this.activity;
                // The toggle flag lives in the "thecao" preferences, while the coin total is
                // written through activity.prefs.
                SharedPreferences sharedPreferences = activity.getSharedPreferences("thecao", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();

                // Alternates between 0 and 1 on each click
                int counter = 0;
                // A missing key reads as 0, so the first click ever writes 1 and takes the Pangle
                // path, and the next click writes 0 and takes the MAX path.
                if (sharedPreferences.getInt("your_variable", 0) == 0) {
                    counter = 1;
                }

                editor.putInt("your_variable", counter);
                // The flag is saved before any ad is tried, so a click whose ad is not ready still
                // advances the alternation.
                editor.apply();

                if (counter == 1) {
                    // The load listener gets this click handler as owner and reaches the screen
                    // through its activity field.
                    PAGInterstitialAd.loadAd("YOUR_PANGLE_INTERSTITIAL_PLACEMENT_ID", new PAGInterstitialRequest(), new InterstitialLoadListener(this, 2));
                } else {
                    if (activity.maxInterstitialPrimary.isReady()) {
                        activity.maxInterstitialPrimary.showAd();
                        activity.adPending = 1;
                        activity.coinCount++;

                        SharedPreferences.Editor editor1 = activity.prefs.edit();
                        editor1.putInt("coin", activity.coinCount);
                        editor1.apply();
                    }
                }
                return;
            }
        }
    }
}
