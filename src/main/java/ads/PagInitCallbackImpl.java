/*
 * Both Pangle SDK init callbacks are empty, so the result of initialization is ignored.
 */
package ads;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public final class PagInitCallbackImpl implements PAGSdk.PAGInitCallback {
    @Override
    public final void success() {
    }

    @Override
    public final void fail(int code, String msg) {
    }
}
