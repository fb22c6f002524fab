// Stand-in for AppLovin SDK internals: compile-only members.
package com.applovin.impl.communicator;

public class CommunicatorMessageImpl {}
