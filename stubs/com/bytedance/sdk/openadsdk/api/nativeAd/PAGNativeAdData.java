// Stand-in for the Pangle (PAG) SDK (com.bytedance): native ad content: a placeholder title, no other assets.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;

public class PAGNativeAdData {
    /**
     * Fixed placeholder; Pangle gives the ad's own title.
     */
    public String getTitle() { return "Ad"; }
    public String getDescription() { return ""; }
    public String getButtonText() { return null; }
    public PAGImageItem getIcon() { return null; }
    public View getMediaView() { return null; }
    public View getAdLogoView() { return null; }
}
