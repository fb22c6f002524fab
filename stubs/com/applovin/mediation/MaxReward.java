// Stand-in for the AppLovin MAX SDK (com.applovin): reward handed to onUserRewarded.
package com.applovin.mediation;

public class MaxReward {}
