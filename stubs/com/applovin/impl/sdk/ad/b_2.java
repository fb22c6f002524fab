// Stand-in for AppLovin SDK internals: compile-only members.
package com.applovin.impl.sdk.ad;

public class b_2 {}
