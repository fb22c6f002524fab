/*
 * Timer task that passes work from the Timer's background thread to a screen's Handler: mode 0
 * posts to TMainActivity's handler, and any other mode posts to TRuttien's. It also serves as a
 * WithdrawListener whose getActivity returns the host it was built with.
 */
package ads;

import com.valbero.caytienonline.TActivity.TRuttien;
import com.valbero.caytienonline.TMainActivity;

import java.util.TimerTask;

import base.HostActivity;
import app.task.TaskRunnable;
import withdraw.WithdrawListener;

public final class TimerPostTask extends TimerTask implements WithdrawListener {

    public final int mode;

    public final HostActivity host;

    public TimerPostTask(HostActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final Object getActivity() {
        return host;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                ((TMainActivity)host).handler.post(new androidx.emoji2.text.m_2(1));
                return;
            }
            default: {
                ((TRuttien)host).handler.post(new TaskRunnable(this, 12));
                return;
            }
        }
    }
}
