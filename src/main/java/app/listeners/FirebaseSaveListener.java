/*
 * Completion listener for a save task that logs the outcome under the tag "FirebaseDB": a debug
 * line on success, or an error line with the task's exception otherwise.
 */
package app.listeners;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.valbero.caytienonline.TActivity.SignGoogle;

public final class FirebaseSaveListener implements OnCompleteListener {
    @Override
    public final void onComplete(Task task) {
        int defaultCode = SignGoogle.DEFAULT_CODE;
        boolean successful = task.isSuccessful();
        String tag = "FirebaseDB";
        // The early return keeps the error log below from running after a success.
        if (successful) {
            Log.d(tag, "Thông tin người dùng đã được lưu.");
            return;
        }
        Log.e(tag, "Không thể lưu thông tin người dùng.", task.getException());
    }
}
