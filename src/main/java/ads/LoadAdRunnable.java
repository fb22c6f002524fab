/*
 * Runnable that reloads one of the two MAX interstitials on Thecaocoin, the secondary for mode 0
 * and the primary for any other mode; CoinSdkInitListener must have assigned both fields first.
 */
package ads;

import com.valbero.caytienonline.Thecaocoin;

public final class LoadAdRunnable implements Runnable {

    public final int mode;

    public final Thecaocoin activity;

    public LoadAdRunnable(Thecaocoin activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                activity.maxInterstitialSecondary.loadAd();
                return;
            }
            default: {
                activity.maxInterstitialPrimary.loadAd();
                return;
            }
        }
    }
}
