package com.valbero.caytienonline;

import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import base.HostActivity;

import app.task.TaskRunnable;

/**
 * Splash screen that checks connectivity before moving on.
 */
public class Spalhello extends HostActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_spalhello);
        Handler handler = new Handler();
        // The ping runs on its own thread so that a slow network does not hold the main thread;
        // its result is handed back to the main thread.
        new Thread(() -> {
            // a successful ping counts as being online
            boolean online;
            try {
                // The exit code is 0 only when a reply came back.
                online = Runtime.getRuntime().exec("ping -c 1 google.com").waitFor() == 0;
            } catch (Exception e) {
                online = false;
            }
            if (online) {
                handler.postDelayed(new TaskRunnable(this, 4), 1500);
                return;
            }
            // When offline, only the toast is shown and this screen stays open.
            handler.post(() -> Toast.makeText(this, "Vui lòng kết nối Mạng !(3G/4G/5G/Wifi)", Toast.LENGTH_LONG).show());
        }).start();
    }
}
