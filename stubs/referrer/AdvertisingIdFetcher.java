// Stand-in for the Galdelia/Tenjin-style attribution SDK internals: compile-only members, no network.
package referrer;

import android.content.Context;

public class AdvertisingIdFetcher {
    public static String getAdvertisingId(Context context) { return null; }
}
