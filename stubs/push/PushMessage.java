// Stand-in for FCM's RemoteMessage: the raw bundle, its notification part and its data map (both filled by the service).
package push;

import android.os.Bundle;
import collection.BaseIndexedMap;

public class PushMessage {
    public final Bundle bundle;
    public PushNotification notification;
    public BaseIndexedMap data;

    public PushMessage(Bundle bundle) { this.bundle = bundle; }
}
