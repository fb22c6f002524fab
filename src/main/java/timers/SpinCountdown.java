package timers;

import android.os.CountDownTimer;

import com.valbero.caytienonline.Randomso;

import java.util.Locale;

/**
 * The number game's cooldown between spins: statusText shows the time left, then that a spin is
 * allowed.
 */
public final class SpinCountdown extends CountDownTimer {
    public final Randomso activity;
    public final int mode;

    public SpinCountdown(Randomso activity, long millis, int mode) {
        super(millis, 1000L);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onTick(long millis) {
        long seconds = millis / 1000L;
        activity.statusText.setText(String.format(Locale.getDefault(), "Chờ để quay %02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    public void onFinish() {
        activity.statusText.setText("Bạn có thể Quay");
    }
}
