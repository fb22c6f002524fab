package app.timer;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.valbero.caytienonline.TActivity.TQuaymayman;

import java.util.Locale;

/**
 * A spin cooldown: the text shows the time left, then that a spin is allowed. This one is the
 * wheel's, on txtCount.
 */
public class SpinCountdownTimer extends CountDownTimer {
    public final TextView text;
    public final int mode;

    public SpinCountdownTimer(TQuaymayman activity, long millis, int mode) {
        this(activity.txtCount, millis, mode);
    }

    protected SpinCountdownTimer(TextView text, long millis, int mode) {
        // Ticks once a second, so the shown seconds step down by one each time.
        super(millis, 1000L);
        this.text = text;
        this.mode = mode;
    }

    @Override
    public void onTick(long millis) {
        // Example: 125,400 ms left gives 125 s, shown as 02:05; minutes are not capped at 59.
        long seconds = millis / 1000L;
        text.setText(String.format(Locale.getDefault(), "Chờ để quay %02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    public void onFinish() {
        text.setText("Bạn có thể Quay");
    }
}
