// Stand-in for the Pangle (PAG) SDK (com.bytedance): banner request.
package com.bytedance.sdk.openadsdk.api.banner;

public class PAGBannerRequest {
    public PAGBannerRequest(PAGBannerSize size) {}
}
