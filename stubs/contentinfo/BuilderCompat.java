// Stand-in for AndroidX ContentInfo compat internals (compile only).
package contentinfo;

import android.net.Uri;
import android.os.Bundle;

public interface BuilderCompat {
    void setLinkUri(Uri uri);
    void setFlags(int flags);
    void setExtras(Bundle extras);
    ContentInfoCompat build();
}
