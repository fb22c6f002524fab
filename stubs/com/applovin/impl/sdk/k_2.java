// Stand-in for AppLovin SDK internals: compile-only members.
package com.applovin.impl.sdk;

public class k_2 {}
