// Stand-in for a library-internal PAG native ad interaction listener (kind-numbered); ignores the events.
package nativead;

import com.bytedance.sdk.openadsdk.api.PAGAdInteractionListener;

public class AdCloseListener implements PAGAdInteractionListener {
    public AdCloseListener(int kind) {}
}
