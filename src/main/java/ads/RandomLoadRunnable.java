/*
 * Runnable that starts a new load on Randomso, of its interstitialAd for mode 0 and of its
 * rewardedAd for any other mode; the chosen field must already hold an ad object.
 */
package ads;

import com.valbero.caytienonline.Randomso;

public final class RandomLoadRunnable implements Runnable {

    public final int mode;

    public final Randomso activity;

    public RandomLoadRunnable(Randomso activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                activity.interstitialAd.loadAd();
                return;
            }
            default: {
                activity.rewardedAd.loadAd();
                return;
            }
        }
    }
}
