// Stand-in for the Pangle (PAG) SDK (com.bytedance): rewarded ad request.
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardedRequest {}
