// Stand-in for the AppLovin MAX SDK (com.applovin): a loaded ad handed to listeners.
package com.applovin.mediation;

public class MaxAd {}
