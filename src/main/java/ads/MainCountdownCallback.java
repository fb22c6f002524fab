/*
 * Drives two countdowns on TMainActivity: mode 0 is countdown C and any other mode is countdown D.
 * Each tick shows the seconds left after the wait label, sets that countdown's reward-ready flag
 * to 0, and saves the seconds with pendingDate to that countdown's store. Finishing sets the flag
 * to 1.
 */
package ads;

import android.view.View;
import android.widget.TextView;

import com.valbero.caytienonline.R;
import com.valbero.caytienonline.TMainActivity;
import countdown.CountdownListener;
import util.StringUtils;

public final class MainCountdownCallback implements CountdownListener {

    public final int mode;

    public final TMainActivity activity;

    public MainCountdownCallback(TMainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onTick(View view, long l) {
        switch (mode) {
            case 0: {
                TMainActivity activity = this.activity;

                String waitLabel = activity.getResources().getString(R.string.countdown_wait); // Load string resources
                String doneLabel = activity.getResources().getString(R.string.countdown_done);

                StringBuilder stringBuilder = StringUtils.concat(waitLabel, " ");
                // l is in milliseconds and the division truncates, so 59500 becomes 59 and
                // anything from 1000 to 1999 becomes 1.
                long leftLong = l / 1000L;
                stringBuilder.append(String.valueOf(leftLong));
                ((TextView) view).setText(stringBuilder.toString());

                // Remember the date of this tick for the pending reward
                activity.pendingDate = activity.displayDateFormat.format(activity.currentDate);
                // Reset on every tick; only onFinish sets it back to 1.
                activity.rewardReadyC = 0;

                // Shows the done text on countdownText3 as soon as the truncated value reaches 1.
                if (leftLong == 1L) {
                    activity.countdownText3.setText(doneLabel);
                }
                // Update DB for count down C
                activity.countdown3Db.saveTime(String.valueOf(leftLong), activity.pendingDate);
                return;
            }
            // Countdown D saves the pendingDate set on open (or since by countdown C) and never
            // updates it itself.
            default: {
                TMainActivity activity = this.activity;

                String waitLabel = activity.getResources().getString(R.string.countdown_wait); // Load string resources
                StringBuilder stringBuilder = StringUtils.concat(waitLabel, " ");
                long leftLong = l / 1000L;
                stringBuilder.append(String.valueOf(leftLong));
                ((TextView) view).setText(stringBuilder.toString());
                activity.rewardReadyD = 0;

                // Update DB for count down D
                activity.countdown4Db.saveTime(String.valueOf(leftLong), activity.pendingDate);
                return;
            }
        }
    }

    @Override
    public final void onFinish() {
        switch (mode) {
            case 0: {
                TMainActivity activity = this.activity;
                String doneLabel = activity.getResources().getString(R.string.countdown_done);
                // Written again here, so the label ends on the done text even if no tick reported
                // 1.
                activity.countdownText3.setText(doneLabel);

                activity.rewardReadyC = 1;
                return;
            }
            default: {
                // Unlike countdown C, finishing D leaves its label text unchanged and only sets
                // the flag.
                this.activity.rewardReadyD = 1;
                return;
            }
        }
    }
}
