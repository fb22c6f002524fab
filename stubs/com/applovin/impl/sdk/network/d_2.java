// Stand-in for AppLovin SDK internals: compile-only members.
package com.applovin.impl.sdk.network;

public class d_2 {}
