// Stand-in for Custom Tabs / Mobile Ads browser internals: compile-only members.
package tabs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class TabIntent {
    public Intent intent;

    public void launch(Context context, Uri uri) {}
}
