// Stand-in for the Pangle (PAG) SDK (com.bytedance): init reports success on the main looper.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PAGSdk {
    public interface PAGInitCallback {
        void success();
        void fail(int code, String message);
    }
    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        // Always succeeds here; Pangle's init can call fail.
        new Handler(Looper.getMainLooper()).post(callback::success);
    }
}
