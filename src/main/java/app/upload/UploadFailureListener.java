/*
 * Handles a failed upload by hiding the activity's progress bar, which the progress listener made
 * visible, and showing a short failure toast.
 */
package app.upload;

import android.view.View;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.valbero.caytienonline.Tsupport.TMainActivity;

public final class UploadFailureListener implements OnFailureListener {
    public final TMainActivity activity;

    public UploadFailureListener(TMainActivity activity) {
        this.activity = activity;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        TMainActivity activity = this.activity;
        // INVISIBLE rather than GONE, so the bar keeps its layout space.
        activity.progressBar.setVisibility(View.INVISIBLE);
        Toast.makeText(activity, "Uploading Failed!!", Toast.LENGTH_SHORT).show();
    }
}
