package app.upload;

import android.view.View;

import com.google.firebase.storage.OnProgressListener;
import com.valbero.caytienonline.Tsupport.TMainActivity;

/**
 * Holds the activity for the listener added on uploadTask.f, and shows the progress bar while the
 * upload reports progress.
 */
public final class ActivityRef implements OnProgressListener {
    public final TMainActivity activity;

    public ActivityRef(TMainActivity activity) {
        this.activity = activity;
    }

    @Override // com.google.firebase.storage.OnProgressListener
    public final void onProgress(Object snapshot) {
        // The success and failure listeners hide the bar again.
        this.activity.progressBar.setVisibility(View.VISIBLE);
    }
}
