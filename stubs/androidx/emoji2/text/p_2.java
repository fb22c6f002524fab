// Stand-in for Emoji2 / font-provider internals: compile-only members.
package androidx.emoji2.text;

import android.content.Context;
import fontprovider.FontFetcher;
import fonts.FontResult;
import java.util.concurrent.ThreadPoolExecutor;

public class p_2 {
    public Context a;
    public FontFetcher c;
    public final Object d = new Object();
    public ThreadPoolExecutor f;
    public android.support.v4.media.session.a_2 h;

    public FontResult d() { return null; }
    public void b() {}
}
