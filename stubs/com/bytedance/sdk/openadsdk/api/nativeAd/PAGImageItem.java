// Stand-in for the Pangle (PAG) SDK (com.bytedance): native ad image.
package com.bytedance.sdk.openadsdk.api.nativeAd;

public class PAGImageItem {
    public String getImageUrl() { return null; }
}
