// Stand-in for the Pangle (PAG) SDK (com.bytedance): native video view (never produced: the stand-in ads have no media).
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.content.Context;
import android.widget.FrameLayout;

public class PAGVideoMediaView extends FrameLayout {
    public interface VideoAdListener {}
    public PAGVideoMediaView(Context context) { super(context); }
    public void setVideoAdListener(VideoAdListener listener) {}
}
