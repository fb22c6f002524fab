// Stand-in for AndroidX ContentInfo compat internals (compile only).
package platform;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public class ContentInfoHelper {
    public static Object newBuilder(ClipData c, int f) { return null; }
    public static void setLinkUri(ContentInfo.Builder b, Uri u) {}
    public static void setFlags(ContentInfo.Builder b, int f) {}
    public static void setExtras(ContentInfo.Builder b, Bundle e) {}
}
