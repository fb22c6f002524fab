// Stand-in for Firebase Cloud Messaging's service: a started Service; each start intent's extras arrive as a PushMessage.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import push.PushMessage;

public abstract class FirebaseMessagingService extends Service {
    public abstract void onMessageReceived(PushMessage message);

    @Override public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getExtras() != null) onMessageReceived(new PushMessage(intent.getExtras()));
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override public IBinder onBind(Intent intent) { return null; }
}
