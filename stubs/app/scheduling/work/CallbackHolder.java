// Stand-in for a library-internal PAG rewarded ad interaction listener holding a context; ignores the events.
package app.scheduling.work;

import android.content.Context;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;

public class CallbackHolder implements PAGRewardedAdInteractionListener {
    public Context context;
}
