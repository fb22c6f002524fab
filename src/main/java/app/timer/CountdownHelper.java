/*
 * Two identical entry points that pass view, endTime and listener unchanged to the inherited
 * DelayedTaskScheduler.schedule; start and startCountdown differ only in name.
 */
package app.timer;

import android.view.View;

import countdown.CountdownListener;
import scheduler.DelayedTaskScheduler;

/**
 * The lucky wheel's countdowns.
 */
public final class CountdownHelper extends DelayedTaskScheduler {
    public final void start(View view, long endTime, CountdownListener listener) {
        schedule(view, endTime, listener);
    }

    public final void startCountdown(View view, long endTime, CountdownListener listener) {
        schedule(view, endTime, listener);
    }
}
