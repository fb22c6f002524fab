// Stand-in for NotificationCompat.BigPictureStyle: becomes a real Notification.BigPictureStyle.
package notify;

import android.app.Notification;
import androidx.core.graphics.drawable.IconCompat;

public class PictureStyle {
    public IconCompat picture;
    public CharSequence summaryText;
    public boolean summaryTextSet;

    public Notification.BigPictureStyle build() {
        Notification.BigPictureStyle s = new Notification.BigPictureStyle().bigPicture(picture == null ? null : picture.toIcon());
        if (summaryTextSet) s.setSummaryText(summaryText);
        return s;
    }
}
