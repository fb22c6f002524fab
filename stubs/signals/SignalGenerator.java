// Stand-in for AdMob (Google Mobile Ads) internals (compile only).
package signals;

import android.content.Context;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class SignalGenerator {
    public Context context;
    public AtomicInteger retryCount;
    public AtomicBoolean initialized;

    public void initializeWebView() {}
}
