// Stand-in for FCM's notification payload: a data bundle carrying gcm.n.* keys is a notification.
package payload;

import android.os.Bundle;

public class NotificationPayload {
    public final Bundle bundle;

    public NotificationPayload(Bundle bundle) { this.bundle = bundle; }

    public static boolean isNotification(Bundle b) {
        return "1".equals(b.getString("gcm.n.e")) || b.getString("gcm.n.title") != null || b.getString("gcm.n.body") != null;
    }
}
