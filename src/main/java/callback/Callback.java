package callback;

import com.bytedance.sdk.openadsdk.api.PAGAdInteractionListener;
import com.valbero.caytienonline.TMainActivity;

import ads.ButtonActionListener;
import ads.InterstitialLoadListener;
import ads.RewardDialogClickListener;

/**
 * The PAG interstitial of reward slot D: closing it grants the slot's 50 coins and starts its
 * countdown, as closing the MAX one does.
 */
public final class Callback implements PAGAdInteractionListener {
    public final InterstitialLoadListener owner;
    public final int kind;

    public Callback(InterstitialLoadListener owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAdDismissed() {
        // The casts walk back from the load listener to the main screen, so the owner chain must
        // hold exactly these types.
        TMainActivity activity = ((RewardDialogClickListener) ((ButtonActionListener) owner.owner).target).activity;
        activity.addFiftyCoinsDelayed();
        // Setting rewardReadyD to 0 after the grant starts the slot's countdown.
        activity.rewardReadyD = 0;
    }
}
