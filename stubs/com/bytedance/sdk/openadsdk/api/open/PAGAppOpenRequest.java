// Stand-in for the Pangle (PAG) SDK (com.bytedance): app-open ad request.
package com.bytedance.sdk.openadsdk.api.open;

public class PAGAppOpenRequest {
    /**
     * Timeout ignored here; Pangle applies it.
     */
    public void setTimeout(int millis) {}
}
