// Stand-in for the Pangle (PAG) SDK (com.bytedance): interstitial request.
package com.bytedance.sdk.openadsdk.api.interstitial;

public class PAGInterstitialRequest {}
