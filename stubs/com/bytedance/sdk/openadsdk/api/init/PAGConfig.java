// Stand-in for the Pangle (PAG) SDK (com.bytedance): SDK settings (ignored).
package com.bytedance.sdk.openadsdk.api.init;

public class PAGConfig {
    public static class Builder {
        public Builder appId(String appId) { return this; }
        public Builder appIcon(int icon) { return this; }
        public Builder debugLog(boolean debug) { return this; }
        public PAGConfig build() { return new PAGConfig(); }
    }
}
