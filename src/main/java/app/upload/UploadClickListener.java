/*
 * Serves two buttons, picked by mode: mode 0 opens a system picker for any image type, and every
 * other mode uploads the activity's selectedImage to storage. The upload names the file from the
 * current time plus an extension looked up from the content's MIME type. It builds a child storage
 * reference under activity.storage from that name, creates an upload task for the Uri, and
 * attaches success, progress and failure listeners that update the activity. With no image
 * selected, only a toast is shown.
 */
package app.upload;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.google.android.gms.common.internal.G_2;
import com.google.firebase.storage.e_2;
import com.google.firebase.storage.j_2;
import com.google.firebase.storage.o_2;
import com.valbero.caytienonline.Tsupport.TMainActivity;

import auth.emailflow.ProviderLookupListener;
import paths.FileUtils;
import galdelia.referrer.TaskRunner;

public final class UploadClickListener implements View.OnClickListener {
    public final int mode;
    public final TMainActivity activity;

    public UploadClickListener(TMainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Intent intent = new Intent();
                intent.setAction("android.intent.action.GET_CONTENT");
                intent.setType("image/*");
                // The picked content comes back to this activity with request code 2.
                this.activity.startActivityForResult(intent, 2);
                return;
            default:
                TMainActivity activity = this.activity;
                Uri uri = activity.selectedImage;
                if (uri != null) {
                    e_2 storageReference = activity.storage;
                    long currentTimeMillis = System.currentTimeMillis();
                    ContentResolver contentResolver = activity.getContentResolver();
                    // With the clock at 1000 ms and type image/png the name is 1000.png; if no
                    // extension is found, Java string concatenation writes the text null after the
                    // dot.
                    String childName = currentTimeMillis + "."
                            + MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri));
                    G_2.a("childName cannot be null or empty", !TextUtils.isEmpty(childName));
                    String normalizedPath = FileUtils.normalizePath(childName);
                    Uri.Builder uriBuilder = storageReference.a.buildUpon();
                    // Encode the child path but keep its slashes as path separators
                    String encodedPath;
                    if (TextUtils.isEmpty(normalizedPath)) {
                        encodedPath = "";
                    } else {
                        String encoded = Uri.encode(normalizedPath);
                        G_2.h(encoded);
                        // Uri.encode turns slashes into %2F, so a path like a/b c becomes
                        // a%2Fb%20c and then a/b%20c.
                        encodedPath = encoded.replace("%2F", "/");
                    }
                    Uri childUri = uriBuilder.appendEncodedPath(encodedPath).build();
                    e_2 childReference = new e_2(childUri, storageReference.b);
                    j_2 uploadTask = new o_2(childReference, uri);
                    // The task goes to the shared executor, wrapped in a TaskRunner with code 23,
                    // only when f(2) returns true; the listeners below are attached either way.
                    if (uploadTask.f(2)) {
                        TaskRunner taskRunner = new TaskRunner(uploadTask, 23);
                        android.support.v4.media.session.a_2.b.execute(taskRunner);
                    }
                    ProviderLookupListener successListener = new ProviderLookupListener(1, childReference, activity);
                    uploadTask.b.a(null, null, successListener);
                    ActivityRef activityRef = new ActivityRef(activity);
                    uploadTask.f.a(null, null, activityRef);
                    UploadFailureListener taskFailureListener = new UploadFailureListener(activity);
                    uploadTask.c.a(null, null, taskFailureListener);
                    return;
                }
                // Reached only when selectedImage is null; no storage reference or task is
                // created.
                Toast.makeText(activity, "Please select an Image!!", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
