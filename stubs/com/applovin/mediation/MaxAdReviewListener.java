// Stand-in for the AppLovin MAX SDK (com.applovin): ad review listener (named by library code only).
package com.applovin.mediation;

public interface MaxAdReviewListener {}
