package ads;

import android.widget.Toast;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.valbero.caytienonline.Testbanner;

/**
 * Reports the result of Pangle SDK init on the banner test screen as a short toast.
 */
public final class BannerInitCallback implements PAGSdk.PAGInitCallback {

    public final Testbanner activity;

    public BannerInitCallback(Testbanner activity) {
        this.activity = activity;
    }

    /**
     * Only the numeric code is shown. The message string is ignored.
     */
    @Override
    public final void fail(int i, String str) {
        Testbanner activity = this.activity;

        StringBuilder stringBuilder = new StringBuilder();
        String getDetails = "pangle init fail:";
        stringBuilder.append(getDetails);
        stringBuilder.append(i);
        getDetails = stringBuilder.toString();
        Toast.makeText(activity, getDetails, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void success() {
        Testbanner activity = this.activity;
        String getDetails = "pangle init success";
        Toast.makeText(activity, getDetails, Toast.LENGTH_SHORT).show();
    }
}
