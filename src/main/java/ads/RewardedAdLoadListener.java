/*
 * Pangle rewarded-ad load callback whose slot decides which listener type it was built with and
 * where a loaded ad is stored. Slot 0 expects a MainClickListener, stores the ad in the activity's
 * pagRewardedAd and ignores errors. Slot 1, or any other slot, expects a RewardAdClickListener,
 * stores the ad in the activity's rewardedAd and shows a toast on success or failure.
 */
package ads;

import android.view.View;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;

public final class RewardedAdLoadListener implements PAGRewardedAdLoadListener {

   public final int adSlot;
   /**
    * Cast to a concrete type according to the slot, so passing the wrong listener type for a slot
    * throws ClassCastException when the callback fires.
    */
   public final View.OnClickListener listener;


    public RewardedAdLoadListener(View.OnClickListener listener, int adSlot) {
        this.adSlot = adSlot;
        this.listener = listener;
    }



    @Override
    public void onError(int errorCode, String errorMessage) {
        handleError(errorCode, errorMessage );
    }

    private void handleError(int errorCode, String errorMessage) {
        switch (this.adSlot) {
            case 0:
                // Slot 0 fails silently and leaves pagRewardedAd as it was.
                return;
            case 1:
            default: {
                final RewardAdClickListener clickListener = (RewardAdClickListener) listener;
                Toast.makeText(clickListener.activity, "lỗi", Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    @Override
    public void onAdLoaded(PAGRewardedAd ad) {

        switch (adSlot) {
            case 0: {
                final MainClickListener mainClickListener = (MainClickListener) this.listener;
                // Held on the activity until RewardedAdClickListener shows it once and then sets
                // it back to null.
                mainClickListener.activity.pagRewardedAd = ad;
                break;
            }

            case 1:
            default : {
                final RewardAdClickListener adClickListener = (RewardAdClickListener) listener;
                // Overwrites whatever the activity held in rewardedAd.
                adClickListener.activity.rewardedAd = ad;
                Toast.makeText(adClickListener.activity, "load thành công", Toast.LENGTH_SHORT)
                        .show();
                break;

            }

        }


    }


}
