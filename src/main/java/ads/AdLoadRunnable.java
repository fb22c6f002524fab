/*
 * Runnable that starts an ad load on the held activity when run: index 0 reloads the rewarded ad,
 * and 1 or any other index reloads the interstitial ad.
 */
package ads;

import com.valbero.caytienonline.TMainActivity;

public final class AdLoadRunnable implements Runnable {
    public final TMainActivity activity;


    public final int index;

    public AdLoadRunnable(TMainActivity activity, int id) {
        this.index = id;
        this.activity = activity;
    }

    @Override
    public void run() {

        final TMainActivity activity = this.activity;

        switch (this.index) {
            case 0: {

                activity.rewardedAd.loadAd();

                break;
            }

            case 1:
            // Index 1 and every unknown index share this branch, so no index leaves the runnable
            // idle.
            default: {
                activity.interstitialAd.loadAd();
                break;
            }

        }
    }
}
