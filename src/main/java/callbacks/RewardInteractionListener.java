package callbacks;

import com.bytedance.sdk.openadsdk.api.PAGAdInteractionListener;
import com.valbero.caytienonline.TMainActivity;

import ads.InterstitialLoadListener2;

/**
 * The PAG interstitials of reward slot C: closing one grants the slot's 50 coins and starts its
 * countdown, as closing the MAX one does.
 */
public final class RewardInteractionListener implements PAGAdInteractionListener {
    public final InterstitialLoadListener2 owner;
    public final int kind;

    public RewardInteractionListener(InterstitialLoadListener2 owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAdDismissed() {
        TMainActivity activity = owner.owner.owner.activity;
        // Uses addFiftyCoins, not the delayed form slot D calls; then rewardReadyC 0 starts this
        // slot's countdown.
        activity.addFiftyCoins();
        activity.rewardReadyC = 0;
    }
}
