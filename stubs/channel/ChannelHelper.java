// Stand-in for NotificationChannelCompat helpers: the "default" channel with lights, vibration, badge and public lockscreen.
package channel;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;

/**
 * Every value is fixed here, while the compat helpers take them as arguments.
 */
public class ChannelHelper {
    public static NotificationChannel createChannel() { return new NotificationChannel("default", "default", NotificationManager.IMPORTANCE_HIGH); }
    public static void applyDescription(NotificationChannel c) { c.setDescription("default"); }
    public static void applyLights(NotificationChannel c) { c.enableLights(true); }
    public static void applyLightColor(NotificationChannel c) { c.setLightColor(Color.RED); }
    public static void applyVibration(NotificationChannel c) { c.enableVibration(true); }
    public static void applyBadge(NotificationChannel c) { c.setShowBadge(true); }
    public static void applyLockscreenVisibility(NotificationChannel c) { c.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC); }
}
