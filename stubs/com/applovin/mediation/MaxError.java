// Stand-in for the AppLovin MAX SDK (com.applovin): load/show error (never produced here).
package com.applovin.mediation;

public class MaxError {}
