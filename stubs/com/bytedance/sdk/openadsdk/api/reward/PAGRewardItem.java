// Stand-in for the Pangle (PAG) SDK (com.bytedance): reward handed to onUserEarnedReward.
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardItem {}
