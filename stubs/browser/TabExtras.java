// Stand-in for Custom Tabs / Mobile Ads browser internals: compile-only members.
package browser;

import android.os.Bundle;
import tabs.TabIntentBuilder;

public class TabExtras {
    public static void applyBundle(TabIntentBuilder builder, Bundle bundle) {}
}
