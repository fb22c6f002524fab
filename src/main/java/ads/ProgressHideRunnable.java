/*
 * Hides a loading spinner and reveals two dialog buttons. MainClickListener posts it to the main
 * looper 2000 ms after opening a native-reward dialog, so the buttons stay hidden until then.
 * Touching views is allowed here because it runs on the main thread.
 */
package ads;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

public final class ProgressHideRunnable implements Runnable {
    public final int mode;
    public final ProgressBar progressBar;
    public final Button primaryButton;
    public final Button secondaryButton;

    public ProgressHideRunnable(ProgressBar progressBar, Button button, Button button2, int mode) {
        this.mode = mode;
        this.progressBar = progressBar;
        this.primaryButton = button;
        this.secondaryButton = button2;
    }

    @Override
    public final void run() {
        // Both modes do the same thing: the spinner is set to GONE, so it takes no space, and both
        // buttons become VISIBLE.
        switch (this.mode) {
            case 0:
                this.progressBar.setVisibility(View.GONE);
                this.primaryButton.setVisibility(View.VISIBLE);
                this.secondaryButton.setVisibility(View.VISIBLE);
                return;
            default:
                this.progressBar.setVisibility(View.GONE);
                this.primaryButton.setVisibility(View.VISIBLE);
                this.secondaryButton.setVisibility(View.VISIBLE);
                return;
        }
    }
}
