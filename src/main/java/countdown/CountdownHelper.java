/*
 * Starts a countdown by passing view, endTime and listener unchanged to the inherited
 * DelayedTaskScheduler.schedule.
 */
package countdown;

import android.view.View;

import scheduler.DelayedTaskScheduler;

/**
 * The scratch-card screen's countdowns.
 */
public final class CountdownHelper extends DelayedTaskScheduler {
    public final void start(View view, long endTime, CountdownListener listener) {
        schedule(view, endTime, listener);
    }
}
