// Stand-in for the Pangle (PAG) SDK (com.bytedance): native ad request.
package com.bytedance.sdk.openadsdk.api.nativeAd;

public class PAGNativeRequest {}
