/*
 * Android countdown that ticks once a second and writes the remaining wait to one of the
 * activity's views, chosen by the mode fixed at construction. For modes 0 to 3, each tick shows
 * the wait as mm:ss and keeps the paired reward layout disabled, and the finish re-enables it with
 * a ready message. The one-argument constructor builds a 60-second timer in mode 4, whose ticks
 * show whole seconds in the hint text and whose finish clears that text and drops the activity's
 * bannerTimer reference. As with any CountDownTimer, nothing runs until the caller calls start().
 */
package ads;

import android.os.CountDownTimer;

import com.valbero.caytienonline.TMainActivity;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

// Modes 0-3 drive the cooldown of one reward slot; any other mode updates the hint text
public final class CooldownTimer extends CountDownTimer {
    public final TMainActivity activity;

    public CooldownTimer(TMainActivity activity) {
        // Sixty seconds in total, one tick per second; mode 4 falls into the default branch of
        // both callbacks.
        super(60000L,1000L);
        this.mode = 4;
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        switch (this.mode){
            case 0 : {
                activity.statusText1.setText("Bạn có thể nhận");
                activity.rewardLayoutSix.setEnabled(true);
                return;
            }

            case 1 : {
                activity.statusText2.setText("Bạn có thể nhận");
                activity.rewardLayoutSeven.setEnabled(true);
                return;
            }

            case 2 : {
                activity.statusText3.setText("Bạn có thể nhận");
                activity.rewardLayoutTwo.setEnabled(true);
                return;
            }

            case 3 : {
                activity.statusText4.setText("Bạn có thể nhận");
                activity.rewardLayoutThree.setEnabled(true);
                return;
            }

            default : {

                activity.rewardHintText.setText("");
                // Drops the activity's reference to the finished timer; only the default mode
                // touches bannerTimer.
                activity.bannerTimer = null;
                return;
            }

        }
    }


    /**
     * Picks which pair of views the callbacks update and stays fixed for the timer's life.
     */
    public final int mode ;
    /**
     * Duration is in milliseconds; ticks still arrive every 1000 ms whatever the duration.
     */
    public CooldownTimer(TMainActivity activity, long duration, int mode) {
        super(duration, 1000L);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        TMainActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                // Example: 125000 ms left gives 2 minutes and 125 % 60 = 5 seconds, shown as
                // 02:05.
                long minute = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                long second = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60;
                String formattedTime2 = String.format(Locale.getDefault(), "%02d:%02d", minute, second);
                activity.statusText1.setText("Chờ để sử dụng " + formattedTime2);
                // Disabled on every tick, so the slot stays locked for the whole wait until
                // onFinish enables it.
                activity.rewardLayoutSix.setEnabled(false);
                return;
            }

            case 1: {
                long minute = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                long second  = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60;
                String formattedTimeString = String.format(Locale.getDefault(), "%02d:%02d", minute, second);
                activity.statusText2.setText("Chờ để sử dụng " + formattedTimeString);
                activity.rewardLayoutSeven.setEnabled(false);
                return;

            }

            case 2: {
                long minute = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                long second  = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60;
                String formattedTimeString = String.format(Locale.getDefault(), "%02d:%02d", minute, second);
                activity.statusText3.setText("Chờ để sử dụng " + formattedTimeString);
                activity.rewardLayoutTwo.setEnabled(false);
                return;

            }

            case 3: {
                long minute = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                long second  = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60;
                String formattedTimeString = String.format(Locale.getDefault(), "%02d:%02d", minute, second);
                activity.statusText4.setText("Chờ để sử dụng " + formattedTimeString);
                activity.rewardLayoutThree.setEnabled(false);
                return;

            }

            default :{
                // Integer division truncates, so 59999 ms left shows as 59 seconds.
                activity.rewardHintText.setText("Thời gian chờ: " + millisUntilFinished / 1000L + " giây");
                return;
            }
        }
    }

}
