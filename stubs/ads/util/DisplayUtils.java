// Stand-in for AdMob (Google Mobile Ads) internals (compile only).
package ads.util;

import android.content.Context;

public class DisplayUtils {
    public static int dipToPixels(Context c, int dp) { return 0; }
}
