package timers;

import com.valbero.caytienonline.Randomso;

import app.timer.SpinCountdownTimer;

/**
 * The number game's spin cooldown, on statusText.
 */
public final class SpinCountdown extends SpinCountdownTimer {
    public SpinCountdown(Randomso activity, long millis, int mode) {
        // Shown on statusText; millis and mode go unchanged to SpinCountdownTimer.
        super(activity.statusText, millis, mode);
    }
}
