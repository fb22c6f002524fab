package scheduler;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import countdown.CountdownListener;

/**
 * Runs countdowns on the main thread. A countdown ticks once a second with the time left until
 * its end (on the elapsedRealtime clock), then finishes. A new countdown on a view replaces the
 * one already running there.
 */
public class DelayedTaskScheduler {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<View, Runnable> running = new HashMap<>();

    public final void schedule(final View view, final long endTime, final CountdownListener listener) {
        // Cancels any countdown already on this view, so only one ever ticks it.
        Runnable previous = running.remove(view);
        if (previous != null) {
            handler.removeCallbacks(previous);
        }
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                // elapsedRealtime is not moved by wall-clock changes, so endTime must be on that
                // same clock.
                long left = endTime - SystemClock.elapsedRealtime();
                if (left <= 0) {
                    running.remove(view);
                    listener.onFinish();
                    return;
                }
                listener.onTick(view, left);
                handler.postDelayed(this, 1000L);
            }
        };
        // Stored before the first run, so a countdown that is already over is removed at once and
        // onFinish runs synchronously in the caller.
        running.put(view, tick);
        tick.run();
    }
}
