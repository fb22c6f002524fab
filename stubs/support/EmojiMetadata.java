// Stand-in for Emoji2 / font-provider internals: compile-only members.
package support;

import android.graphics.Typeface;

public class EmojiMetadata {
    public EmojiMetadata(Typeface typeface, Object metadata) {}
}
