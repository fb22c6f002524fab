/*
 * Pangle app-open load callback that shows the ad over the held activity as soon as it loads; load
 * errors are ignored, so a failed load shows nothing and nothing is retried here.
 */
package ads;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;
import com.valbero.caytienonline.TMainActivity;

public final class AppOpenAdLoadListener implements PAGAppOpenAdLoadListener {
    public final TMainActivity activity;

    public AppOpenAdLoadListener(TMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(PAGAppOpenAd pagAppOpenAd) {
     // A null ad is skipped rather than shown.
     if (pagAppOpenAd != null) {
         pagAppOpenAd.show(this.activity);
     }
    }

    @Override
    public void onError(int errorCode, String errorMessage) {

    }
}
