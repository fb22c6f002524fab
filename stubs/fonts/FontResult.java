// Stand-in for Emoji2 / font-provider internals: compile-only members.
package fonts;

import android.net.Uri;

public class FontResult {
    public int resultCode;
    public Uri uri;
}
