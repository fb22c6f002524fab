/*
 * Starts a countdown through the inherited scheduler; starting another on the same view replaces
 * the one already running there.
 */
package timers;

import android.view.View;

import countdown.CountdownListener;
import scheduler.DelayedTaskScheduler;

/**
 * The number game's countdowns.
 */
public final class CountdownHelper extends DelayedTaskScheduler {
    public final void start(View view, long endTime, CountdownListener listener) {
        schedule(view, endTime, listener);
    }
}
