/*
 * Pangle SDK init callback that does nothing on either success or failure.
 */
package ads;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public final class NoOpInitCallback implements PAGSdk.PAGInitCallback {
    @Override
    public final void fail(int code, String message) {
    }

    @Override
    public final void success() {
    }
}
