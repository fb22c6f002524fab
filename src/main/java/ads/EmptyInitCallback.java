/*
 * Pangle SDK init callback that ignores both success and failure, so initialization triggers no
 * follow-up action.
 */
package ads;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public final class EmptyInitCallback implements PAGSdk.PAGInitCallback {
    public EmptyInitCallback() {
    }

    @Override
    public void success() {
    }

    @Override
    public void fail(int errorCode, String errorMsg) {
    }
}
