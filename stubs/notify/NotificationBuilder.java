// Stand-in for NotificationCompat.Builder: public fields plus a base Notification; build() makes a real android Notification.
package notify;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

public class NotificationBuilder {
    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public CharSequence contentTitle, contentText, subText;
    public PendingIntent contentIntent;
    public int color, number;
    private boolean autoCancel;
    private Bitmap largeIcon;
    private PictureStyle style;

    public NotificationBuilder(Context c, String channelId) { context = c; this.channelId = channelId; }

    public static CharSequence limitLength(CharSequence s) { return s != null && s.length() > 5120 ? s.subSequence(0, 5120) : s; }

    /**
     * Unlike NotificationCompat.Builder, these setters return void, so the calls can't be chained.
     */
    public void setAutoCancel(boolean b) { autoCancel = b; }
    public void setLargeIcon(Bitmap b) { largeIcon = b; }
    public void setStyle(PictureStyle s) { style = s; }

    public Notification build() {
        Notification n = notification;
        Notification.Builder b = new Notification.Builder(context, channelId)
                .setContentTitle(contentTitle).setContentText(contentText).setSubText(subText)
                .setContentIntent(contentIntent).setColor(color).setNumber(number).setAutoCancel(autoCancel)
                .setLargeIcon(largeIcon).setSmallIcon(n.icon).setSound(n.sound, n.audioAttributes)
                .setLights(n.ledARGB, n.ledOnMS, n.ledOffMS).setDefaults(n.defaults);
        if (style != null) b.setStyle(style.build());
        Notification r = b.build();
        r.flags |= n.flags;
        return r;
    }
}
