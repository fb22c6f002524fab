// Stand-in for FCM's RemoteMessage: the raw bundle, its notification part and its data map (both filled by the service).
package push;

import android.os.Bundle;
import androidx.collection.SimpleArrayMap;

public class PushMessage {
    public final Bundle bundle;
    public PushNotification notification;
    public SimpleArrayMap data;

    public PushMessage(Bundle bundle) { this.bundle = bundle; }
}
