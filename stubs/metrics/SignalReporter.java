// Stand-in for AdMob (Google Mobile Ads) internals (compile only).
package metrics;

import android.content.Context;
import android.util.Pair;

public class SignalReporter {
    public static void report(Context c, String n, Pair[] p) {}
}
