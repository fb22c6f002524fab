// Stand-in for FirebaseUI's logging failure listener (library internal).
package authapi;

import android.util.Log;
import com.google.android.gms.tasks.OnFailureListener;

public class LoggingFailureListener implements OnFailureListener {
    private final String tag;
    private final String message;

    public LoggingFailureListener(int kind, String tag, String message) {
        this.tag = tag;
        this.message = message;
    }

    public void onFailure(Exception e) {
        Log.w(tag, message, e);
    }
}
