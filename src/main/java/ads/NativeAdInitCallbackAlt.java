/*
 * Once Pangle SDK initialization succeeds, this callback starts a native ad load for the activity
 * and attaches the activity's native ad layout to the dialog's main_native container. It reaches
 * the activity through the alternate reward click listener that created it, and finds the
 * container in that dialog's root view. On failure it does nothing, so the container stays empty.
 */
package ads;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.valbero.caytienonline.R;
import com.valbero.caytienonline.TMainActivity;

public final class NativeAdInitCallbackAlt implements PAGSdk.PAGInitCallback {
    public final RewardDialogClickListenerAlt owner;
    public final View rootView;

    public NativeAdInitCallbackAlt(RewardDialogClickListenerAlt owner, View rootView) {
        this.owner = owner;
        this.rootView = rootView;
    }

    @Override
    public void success() {
        TMainActivity activity = this.owner.activity;
        activity.nativeRequest = new PAGNativeRequest();
        // Each success replaces the activity's request, and the load listener is built with slot
        // 0, as in the non-alternate callback.
        PAGNativeAd.loadAd("YOUR_NATIVE_PLACEMENT_ID", activity.nativeRequest, new MainNativeLoadListener(activity, 0));
        // addView would fail for a view that already has a parent, so the layout is added only
        // when it exists and is unattached.
        if (activity.nativeAdLayout != null && activity.nativeAdLayout.getParent() == null) {
            ((ViewGroup) this.rootView.findViewById(R.id.main_native)).addView(activity.nativeAdLayout);
        }
    }

    @Override
    public void fail(int errorCode, String errorMsg) {
    }
}
