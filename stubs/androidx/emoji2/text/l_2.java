// Stand-in for Emoji2 / font-provider internals: compile-only members.
package androidx.emoji2.text;

import android.content.Context;

public class l_2 {
    public Context a;
}
