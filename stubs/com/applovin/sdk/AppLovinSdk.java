// Stand-in for the AppLovin MAX SDK (com.applovin): SDK entry point whose initialize reports success on the main looper.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppLovinSdk {
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
    /**
     * New object per call here; AppLovin's getInstance returns one shared SDK.
     */
    public static AppLovinSdk getInstance(Context context) { return new AppLovinSdk(); }
    public void initialize(AppLovinSdkInitializationConfiguration config, SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration()));
    }
}
