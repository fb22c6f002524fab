// Stand-in for AdMob (Google Mobile Ads) internals (compile only).
package app.ads.util;

import android.content.Context;
import android.webkit.WebView;
import ads.client.AdRequestData;
import com.google.android.gms.internal.ads.zzcbv;

public class AdController {
    public Context context;
    public WebView webView;
    public AdRequestData requestData;
    public zzcbv adListener;

    public String getBaseUrl() { return null; }
    public void setAdHeight(int h) {}
}
