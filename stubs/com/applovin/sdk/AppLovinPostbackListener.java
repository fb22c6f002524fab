// Stand-in for the AppLovin MAX SDK (com.applovin): postback result listener (named by library code only).
package com.applovin.sdk;

public interface AppLovinPostbackListener {}
