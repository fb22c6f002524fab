/*
 * Task failure listener whose onFailure body is empty, so any reported exception is dropped.
 */
package app.listeners;

import com.google.android.gms.tasks.OnFailureListener;

public final class EmptyFailureListener implements OnFailureListener {
    @Override
    public final void onFailure(Exception exception) {

    }
}
