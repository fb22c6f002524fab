// Stand-in for FCM's RemoteMessage.Notification: title and body of the push.
package push;

import payload.NotificationPayload;

public class PushNotification {
    public final String title, body;

    public PushNotification(NotificationPayload p) {
        title = p.bundle.getString("gcm.n.title");
        body = p.bundle.getString("gcm.n.body");
    }
}
