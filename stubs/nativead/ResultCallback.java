// Stand-in for a library-internal PAG native video listener (kind-numbered); ignores the events.
package nativead;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGVideoMediaView;

public class ResultCallback implements PAGVideoMediaView.VideoAdListener {
    public ResultCallback(int kind) {}
}
