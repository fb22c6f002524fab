package countdown;

import android.view.View;

/**
 * Receives a countdown's ticks (the view it runs on and the milliseconds left) and its end.
 */
public interface CountdownListener {
    void onTick(View view, long millis);

    void onFinish();
}
