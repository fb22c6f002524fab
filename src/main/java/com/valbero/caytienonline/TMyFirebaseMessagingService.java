/*
 * Turns each incoming push message into a posted system notification. When the message carries no
 * notification part, one is built from its raw bundle; a message that still has none is dropped.
 * The string extras, minus the transport's own keys, become the data map. That map's optional
 * "picture" entry is passed to TMainActivity through the tap intent and is also downloaded into a
 * big-picture style. On Android 8 and later a channel is created first, and every message is
 * posted under notification id 0.
 */
package com.valbero.caytienonline;

import notify.AudioAttributesHelper;
import notify.NotificationBuilder;
import notify.PictureStyle;

import payload.NotificationPayload;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import com.google.firebase.messaging.FirebaseMessagingService;

import push.PushMessage;
import push.PushNotification;

import channel.ChannelHelper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import androidx.collection.SimpleArrayMap;
import androidx.collection.ArrayMap;

public class TMyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Counts messages handled by this service instance and is shown as the notification's number;
     * it starts again from 0 whenever a new instance is created.
     */
    public int messageCount = 0;
    public final int accentColor;
    public final int ledColor;
    public final int largeIconRes;
    public final int smallIconRes;

    /**
     * Fixes the accent and LED colours and uses the launcher icon for both the large and small
     * icon.
     */
    public TMyFirebaseMessagingService() {
        accentColor = Color.BLUE;
        ledColor = Color.RED;
        largeIconRes = R.mipmap.ic_launcher;
        smallIconRes = R.mipmap.ic_launcher;
    }

    @Override
    public final void onMessageReceived(PushMessage remoteMessage) {
        Bundle data = remoteMessage.bundle;
        if (remoteMessage.notification == null && NotificationPayload.isNotification(data)) {
            remoteMessage.notification = new PushNotification(new NotificationPayload(data));
        }
        PushNotification pushNotification = remoteMessage.notification;
        // A data-only message has no title or body to show, so no notification is posted.
        if (pushNotification == null) {
            return;
        }
        // Copies only String-valued extras, skipping keys that start with "google." or "gcm." and
        // the exact keys "from", "message_type" and "collapse_key". A bundle of {from, gcm.n.e,
        // picture, title} therefore yields a map holding only picture and title.
        if (remoteMessage.data == null) {
            ArrayMap arrayMap = new ArrayMap();
            for (String key : data.keySet()) {
                Object value = data.get(key);
                if (value instanceof String) {
                    String stringValue = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                        arrayMap.put(key, stringValue);
                    }
                }
            }
            remoteMessage.data = arrayMap;
        }
        SimpleArrayMap messageData = remoteMessage.data;
        Log.d("FROM", data.getString("from"));
        Intent resultIntent = new Intent(this, TMainActivity.class);
        Bundle bundle = new Bundle();
        // getOrDefault returns null when no "picture" key was sent, so the activity gets a null
        // extra rather than a missing one.
        bundle.putString("picture", (String) messageData.getOrDefault("picture", null));
        resultIntent.putExtras(bundle);
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, resultIntent, 201326592);
        NotificationBuilder mBuilder = new NotificationBuilder(this, "default");
        mBuilder.contentTitle = NotificationBuilder.limitLength(pushNotification.title);
        String body = pushNotification.body;
        mBuilder.contentText = NotificationBuilder.limitLength(body);
        mBuilder.setAutoCancel(true);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Notification notification = mBuilder.notification;
        notification.sound = defaultSoundUri;
        // The -1 stream type leaves routing to the audio attributes built next, which mark the
        // sound as notification sonification.
        notification.audioStreamType = -1;
        notification.audioAttributes = AudioAttributesHelper.build(AudioAttributesHelper.setUsage(AudioAttributesHelper.setContentType(AudioAttributesHelper.newBuilder(), AudioAttributes.CONTENT_TYPE_SONIFICATION), AudioAttributes.USAGE_NOTIFICATION));
        mBuilder.contentIntent = contentIntent;
        mBuilder.subText = NotificationBuilder.limitLength("Hello");
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), largeIconRes));
        mBuilder.color = accentColor;
        notification.ledARGB = ledColor;
        notification.ledOnMS = 1000;
        notification.ledOffMS = 300;
        // Clearing the lowest flag bit and then setting it leaves that bit set whatever it was
        // before. That bit is Notification.FLAG_SHOW_LIGHTS, so the LED colour and the 1000/300 ms
        // timing above take effect.
        notification.flags = (notification.flags & -2) | 1;
        notification.defaults = Notification.DEFAULT_VIBRATE;
        // Incremented before use, so the first message shows number 1, the second 2, and so on.
        int i = this.messageCount + 1;
        this.messageCount = i;
        mBuilder.number = i;
        notification.icon = smallIconRes;
        // The image is fetched synchronously on the thread delivering the message, so a slow URL
        // delays posting. Only IOException is caught; on that failure the notification still posts
        // without the picture.
        try {
            String imageUri = (String) messageData.getOrDefault("picture", null);
            if (imageUri != null) {
                // An empty picture value is skipped like a missing one, so no connection is
                // attempted.
                if (!"".equals(imageUri)) {
                    InputStream pictureStream = new URL(imageUri).openConnection().getInputStream();
                    Bitmap image = BitmapFactory.decodeStream(pictureStream);
                    pictureStream.close();
                    PictureStyle bigPictureStyle = new PictureStyle();
                    IconCompat picture = null;
                    // If the stream does not decode to a bitmap, the style is still applied with a
                    // null picture and only the summary text shows.
                    if (image != null) {
                        picture = new IconCompat(1);
                        picture.mObj1 = image;
                    }
                    bigPictureStyle.picture = picture;
                    bigPictureStyle.summaryText = NotificationBuilder.limitLength(body);
                    bigPictureStyle.summaryTextSet = true;
                    mBuilder.setStyle(bigPictureStyle);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Channels exist only from API 26, so older devices skip this block and rely on the
        // per-notification sound, LED and vibrate settings above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = ChannelHelper.createChannel();
            ChannelHelper.applyDescription(channel);
            ChannelHelper.applyLights(channel);
            ChannelHelper.applyLightColor(channel);
            ChannelHelper.applyVibration(channel);
            ChannelHelper.applyBadge(channel);
            ChannelHelper.applyLockscreenVisibility(channel);
            // This pattern is set after the helper calls, so it is the vibration the channel ends
            // up with.
            channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500});
            mNotificationManager.createNotificationChannel(channel);
        }
        // Reusing id 0 means each new message replaces the previous notification rather than
        // stacking beside it.
        mNotificationManager.notify(0, mBuilder.build());
    }
}
