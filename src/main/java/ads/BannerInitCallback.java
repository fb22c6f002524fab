/*
 * Reports the outcome of Pangle SDK initialization on Testbanner by showing a short toast for
 * success or for failure, and does nothing else in either case.
 */
package ads;

import android.widget.Toast;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.valbero.caytienonline.Testbanner;

public final class BannerInitCallback implements PAGSdk.PAGInitCallback {

    public final Testbanner activity;

    public BannerInitCallback(Testbanner activity) {
        this.activity = activity;
    }

    @Override
    public final void fail(int code, String errorMessage) {
        Testbanner activity = this.activity;

        // Only the numeric code is appended and errorMessage is dropped, so code 4000 gives
        // "pangle init fail:4000".
        StringBuilder stringBuilder = new StringBuilder();
        String message = "pangle init fail:";
        stringBuilder.append(message);
        stringBuilder.append(code);
        message = stringBuilder.toString();
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void success() {
        Testbanner activity = this.activity;
        Toast.makeText(activity, "pangle init success", Toast.LENGTH_SHORT).show();
    }
}
