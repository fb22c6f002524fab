// Stand-in for the Galdelia attribution SDK's worker thread: a HandlerThread whose handler exists once start() returns.
package galdelia.thread;

import android.os.Handler;
import android.os.HandlerThread;

public class GaldeliaThread extends HandlerThread {
    public Handler handler;

    public GaldeliaThread(String name, int priority) {
        super(name, priority);
    }

    @Override
    public synchronized void start() {
        super.start();
        handler = new Handler(getLooper());
    }
}
