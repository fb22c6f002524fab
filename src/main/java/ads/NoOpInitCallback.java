package ads;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

/**
 * Pangle init callback for callers that ignore the result. Both outcomes do nothing.
 */
public final class NoOpInitCallback implements PAGSdk.PAGInitCallback {
    @Override
    public final void fail(int i, String str) {
    }

    @Override
    public final void success() {
    }
}
