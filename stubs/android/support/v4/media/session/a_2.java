// Stand-in for an obfuscated library class used two ways: Firebase Storage's task executors a and b, and Emoji2 / font-provider members (compile only).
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
    public static final Executor a = Runnable::run;
    public static MappedByteBuffer s(Context context, Uri uri) { return null; }

    public void w(EmojiMetadata metadata) {}
    public void t(Throwable error) {}
}
