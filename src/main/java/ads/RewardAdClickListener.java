/*
 * Click handler for Testadstiktok: mode 0 requests a Pangle rewarded ad through
 * RewardedAdLoadListener mode 1, and any other mode shows the rewarded ad already stored on the
 * screen.
 */
package ads;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;
import com.valbero.caytienonline.Testadstiktok;
import app.scheduling.work.CallbackHolder;

public final class RewardAdClickListener implements View.OnClickListener {

    public final int mode;

    public final Testadstiktok activity;

    public RewardAdClickListener(final Testadstiktok activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                PAGRewardedAd.loadAd("YOUR_PANGLE_REWARDED_PLACEMENT_ID", new PAGRewardedRequest(), new RewardedAdLoadListener(this, 1));
                return;
            }
            default: {
                Testadstiktok activity = this.activity;

                PAGRewardedAd rewardedAd = activity.rewardedAd;
                if (rewardedAd != null) {
                    // The interaction listener is given the application context, which outlives
                    // the activity, rather than the activity itself.
                    Context context = activity.getApplicationContext();
                    CallbackHolder callbackHolder = new CallbackHolder();
                    callbackHolder.context = context;

                    Toast.makeText(context, "vào", Toast.LENGTH_SHORT).show();
                    rewardedAd.setAdInteractionListener(callbackHolder);
                    activity.rewardedAd.show(activity);
                    // Cleared after show so each loaded ad is shown once; a later click shows the
                    // failure toast until rewardedAd is set again.
                    activity.rewardedAd = null;
                } else {
                    Toast.makeText(activity, "k tải đc", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
