// Stand-in for a library-internal PAG interstitial interaction listener (kind-numbered); ignores the events.
package listener;

import com.bytedance.sdk.openadsdk.api.PAGAdInteractionListener;

public class AdCloseListener implements PAGAdInteractionListener {
    public AdCloseListener(int kind) {}
}
