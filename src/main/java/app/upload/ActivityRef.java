package app.upload;

import com.valbero.caytienonline.Tsupport.TMainActivity;

/**
 * Holds the activity for the listener added on uploadTask.f.
 */
public final class ActivityRef {
    public final TMainActivity activity;

    public ActivityRef(TMainActivity activity) {
        this.activity = activity;
    }
}
