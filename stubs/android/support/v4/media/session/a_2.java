// Stand-in for Emoji2 / font-provider internals: compile-only members.
package android.support.v4.media.session;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import java.nio.MappedByteBuffer;
import java.util.concurrent.Executor;
import support.EmojiMetadata;

public class a_2 {
    // Firebase Storage's upload executor: runs the task later on the main looper, after the caller adds its listeners.
    public static final Executor b = r -> new Handler(Looper.getMainLooper()).post(r);
    public static final java.util.concurrent.Executor a = Runnable::run;
    public static MappedByteBuffer s(Context context, Uri uri) { return null; }

    public void w(EmojiMetadata metadata) {}
    public void t(Throwable error) {}
}
