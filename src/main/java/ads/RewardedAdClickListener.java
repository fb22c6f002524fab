package ads;

import android.view.View;

import com.valbero.caytienonline.TMainActivity;

import app.handlers.ActionHandler;

/**
 * Dialog button handler. Action 0 only cancels nativeRewardDialog. Any other action shows at most
 * one rewarded ad, calls addCoin and then cancels.
 */
public final class RewardedAdClickListener implements View.OnClickListener {

    public final int action;
    public final MainClickListener owner;

    public RewardedAdClickListener(MainClickListener owner, int id) {
        this.action = id;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0: {
                this.owner.activity.nativeRewardDialog.cancel();
                return;
            }

            case 1:
            default: {
                final TMainActivity activity = owner.activity;
                // Prefer the preloaded Pangle rewarded ad, otherwise fall back to the other rewarded ad
                if (activity.pagRewardedAd != null) {
                    activity.pagRewardedAd.setAdInteractionListener
                            (new ActionHandler(this, 25));
                    // addCoin runs before show(), not when the ad completes.
                    activity.addCoin();
                    activity.pagRewardedAd.show(activity);
                    // Cleared after showing so this ad object is never shown twice, and the next
                    // show needs a new load.
                    activity.pagRewardedAd = null;

                } else if (activity.rewardedAd.isReady()) {
                    activity.rewardedAd.showAd();
                    activity.adIndexB = 1;
                    activity.addCoin();

                }

                // Runs whether or not either ad was shown.
                activity.nativeRewardDialog.cancel();
            }
        }
    }
}
