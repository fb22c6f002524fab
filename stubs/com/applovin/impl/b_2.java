// Stand-in for AppLovin SDK internals: compile-only members.
package com.applovin.impl;

public class b_2 {}
