// Stand-in for Emoji2 / font-provider internals: compile-only members.
package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

public class k_2 {
    public k_2(android.support.v4.media.session.a_2 listener, ThreadPoolExecutor executor) {}
}
