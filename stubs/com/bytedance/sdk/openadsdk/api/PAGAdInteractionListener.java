// Stand-in for the Pangle (PAG) SDK (com.bytedance): show/click/dismiss events of a PAG ad; app listeners implement it.
package com.bytedance.sdk.openadsdk.api;

public interface PAGAdInteractionListener {
    default void onAdShowed() {}
    default void onAdClicked() {}
    default void onAdDismissed() {}
}
