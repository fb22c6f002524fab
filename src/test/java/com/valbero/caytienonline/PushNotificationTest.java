/*
 * Robolectric tests of the push message service. Each test starts the service with an intent whose
 * extras carry the message fields, then inspects what the notification manager posted. A message
 * with a title and body posts one notification on channel "default", and tapping it opens the home
 * screen with the picture extra. A message without those fields posts nothing. A readable picture
 * adds the big-picture style, and a later message with the same id replaces the first
 * notification.
 */
package com.valbero.caytienonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    /**
     * The folder gives the picture test a real file to point a file URI at, and JUnit deletes it
     * after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Delivers a message (the host's part): the service is started with the message as extras. */
    private static ShadowNotificationManager deliver(String picture) {
        // Title and body go under the gcm.n keys that make up the notification part; without them
        // the message is data only, as the second test shows.
        Intent message = new Intent(RuntimeEnvironment.getApplication(), TMyFirebaseMessagingService.class)
                .putExtra("from", "/topics/all")
                .putExtra("gcm.n.title", "Tin mới")
                .putExtra("gcm.n.body", "Nhận thưởng hôm nay");
        if (picture != null) {
            message.putExtra("picture", picture);
        }
        // startCommand hands the intent to the service as a delivered message, and the shadow
        // manager then records any notification it posted.
        Robolectric.buildService(TMyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    // A delivered message posts notification 0 on channel "default"; its tap opens the home
    // screen with the picture extra. The picture's host is not reachable, so no picture is shown.
    @Test
    public void deliveredMessagePostsNotificationThatOpensHome() {
        String picture = "http://127.0.0.1:1/p.png";
        ShadowNotificationManager manager = deliver(picture);
        assertEquals(1, manager.size());
        Notification posted = manager.getNotification(0);
        assertEquals("default", posted.getChannelId());
        assertNotNull(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class).getNotificationChannel("default"));
        assertEquals("Tin mới", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Nhận thưởng hôm nay", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Hello", posted.extras.getCharSequence(Notification.EXTRA_SUB_TEXT).toString());
        // A null template means no style was applied, since the picture could not be loaded.
        assertNull(posted.extras.getString(Notification.EXTRA_TEMPLATE));
        // getSavedIntent reads back the intent inside the PendingIntent, so the test can check
        // where a tap leads.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(TMainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(picture, tap.getStringExtra("picture"));
    }

    // A data-only message (no notification part) posts nothing.
    @Test
    public void dataOnlyMessagePostsNothing() {
        Intent message = new Intent(RuntimeEnvironment.getApplication(), TMyFirebaseMessagingService.class)
                .putExtra("from", "/topics/all")
                .putExtra("picture", "http://127.0.0.1:1/p.png");
        Robolectric.buildService(TMyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        // The message carries a picture but no title or body, and zero notifications are posted.
        assertEquals(0, shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).size());
    }

    // Picture branches: a readable picture gives the big-picture style; a second message
    // without one replaces the first and carries no picture extra.
    @Test
    public void pictureGivesBigPictureAndNextMessageReplacesIt() throws Exception {
        File image = folder.newFile("p.png");
        // ImageIO writes a 4 by 4 RGB PNG, so the file decodes as a real bitmap and the
        // big-picture branch has something to show.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", image);
        ShadowNotificationManager manager = deliver(image.toURI().toString());
        // The template extra holds the style's class name, so matching BigPictureStyle's name
        // shows that the picture branch ran.
        assertEquals(Notification.BigPictureStyle.class.getName(), manager.getNotification(0).extras.getString(Notification.EXTRA_TEMPLATE));

        deliver(null);
        // There is still one notification after the second delivery: both use id 0, so the second
        // replaces the first.
        assertEquals(1, manager.size());
        Notification posted = manager.getNotification(0);
        assertNull(posted.extras.getString(Notification.EXTRA_TEMPLATE));
        // The replacement's tap intent has no picture extra, because none was sent with the second
        // message.
        assertNull(shadowOf(posted.contentIntent).getSavedIntent().getStringExtra("picture"));
    }
}
