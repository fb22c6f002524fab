// Stand-in for FirebaseUI's PendingIntentRequiredException.
package data;

import android.app.PendingIntent;

public class ResourceError extends Exception {
    /**
     * Keeps neither argument, unlike FirebaseUI's exception, which exposes both.
     */
    public ResourceError(PendingIntent pendingIntent, int requestCode) {
    }
}
