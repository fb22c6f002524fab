package app.timer;

import android.os.CountDownTimer;

import com.valbero.caytienonline.TActivity.TQuaymayman;

import java.util.Locale;

/**
 * The wheel's cooldown between spins: txtCount shows the time left, then that a spin is allowed.
 */
public final class SpinCountdownTimer extends CountDownTimer {
    public final TQuaymayman activity;
    public final int mode;

    public SpinCountdownTimer(TQuaymayman activity, long millis, int mode) {
        super(millis, 1000L);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onTick(long millis) {
        long seconds = millis / 1000L;
        activity.txtCount.setText(String.format(Locale.getDefault(), "Chờ để quay %02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    public void onFinish() {
        activity.txtCount.setText("Bạn có thể Quay");
    }
}
