// Stand-in for AppLovin SDK internals: compile-only members.
package com.applovin.adview;

public class AppLovinFullscreenActivity {
    public static void b(AppLovinFullscreenActivity activity) {}
}
