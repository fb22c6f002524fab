/*
 * PAG SDK init callback whose success and fail methods are both empty, so the outcome, code and
 * message are ignored.
 */
package app.listeners;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public final class EmptyPagInitCallback implements PAGSdk.PAGInitCallback {
    @Override
    public final void success() {
    }
    @Override
    public final void fail(int code, String message) {

    }
}
