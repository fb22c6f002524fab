/*
 * Listener from the countdown package with the same tick and finish logic as
 * CountdownTickListener, shifted one slot along. Each tick shows the whole seconds left after the
 * status string, marks the slot not ready and saves the seconds with a date; finishing sets the
 * slot's flag to 1. Mode 0 uses the same rewardReadyB flag and countdown2Db store as
 * CountdownTickListener's non-zero mode, so both classes write the same slot. Only mode 0
 * refreshes pendingDate; the other mode reuses its current value.
 */
package ads;

import android.view.View;
import android.widget.TextView;

import com.valbero.caytienonline.R;
import com.valbero.caytienonline.TMainActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import countdown.CountdownListener;
import util.StringUtils;

/**
 * Countdown listener for two slots. Mode 0 drives rewardReadyB, countdownText2 and countdown2Db.
 * Any other mode drives rewardReadyC and countdown3Db.
 */
public final class CountdownTickListenerAlt implements CountdownListener {
    public final TMainActivity activity;

    public CountdownTickListenerAlt(TMainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public void onFinish() {
        switch (this.mode) {
            case 0 :
                this.activity.rewardReadyB = 1;
                return;
            default:{
                // The default branch has no return, but nothing follows the switch, so the method
                // simply ends.
                this.activity.rewardReadyC = 1;

            }
        }
    }

    public final int mode;

    @Override
    public void onTick(View view, long l) {
        switch (mode) {
            case 0: {

                TMainActivity activity = this.activity;
                final String status = activity.getResources().getString(R.string.status);
                final String ready = activity.getResources().getString(R.string.ready);
                // The ticking view must be a TextView; any other type throws ClassCastException.
                final TextView textview = (TextView) view;
                final StringBuilder sb = StringUtils.newBuilder(status, " ");
                // Truncating division: 2750 ms left shows as 2.
                final long j = l / 1000L;
                textview.setText(sb.append(String.valueOf(j)).toString());
                final SimpleDateFormat displayDateFormat = activity.displayDateFormat;
                final Date date = activity.currentDate;
                activity.pendingDate = displayDateFormat.format(date);
                activity.rewardReadyB = 0;
                // Both 1000 ms and 1999 ms give j = 1, so countdownText2 switches to the ready
                // text at that point.
                if (j == 1L)
                    activity.countdownText2.setText(ready);
                activity.countdown2Db.saveTime(String.valueOf(j), activity.pendingDate);
                return;
            }



            default: {
                TMainActivity activity = this.activity;

                final String status = activity.getResources().getString(R.string.status);
                final TextView textView = (TextView) view;

                final long j = l / 1000L;
                final StringBuilder sb = StringUtils.newBuilder(status, " ");
                textView.setText(sb.append(String.valueOf(j)).toString());

                activity.rewardReadyC = 0;
                // pendingDate is read as it stands; this branch never refreshes it.
                activity.countdown3Db.saveTime(String.valueOf(j),activity.pendingDate);
                return;
            }
        }

    }
}
