// Stand-in for the Pangle (PAG) SDK (com.bytedance): rewarded ad events, reward included.
package com.bytedance.sdk.openadsdk.api.reward;

import com.bytedance.sdk.openadsdk.api.PAGAdInteractionListener;

public interface PAGRewardedAdInteractionListener extends PAGAdInteractionListener {
    default void onUserEarnedReward(PAGRewardItem item) {}
    default void onUserEarnedRewardFail(int code, String message) {}
}
