// Stand-in for the AppLovin MAX SDK (com.applovin): init settings built from an SDK key.
package com.applovin.sdk;

public class AppLovinSdkInitializationConfiguration {
    /**
     * The SDK key is dropped here; AppLovin's builder keeps it.
     */
    public static Builder builder(String sdkKey) { return new Builder(); }
    public static class Builder {
        public Builder setMediationProvider(String provider) { return this; }
        public AppLovinSdkInitializationConfiguration build() { return new AppLovinSdkInitializationConfiguration(); }
    }
}
