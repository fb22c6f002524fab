// Stand-in for StorageTask (obfuscated): state f(), run j(), finish a() which calls the success (b) or failure (c) listeners.
package com.google.firebase.storage;

import android.app.Activity;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class j_2 {
    public final Listeners b = new Listeners(), c = new Listeners(), f = new Listeners();
    public int state;
    public Exception error;

    public synchronized boolean f(int s) {
        if (state >= s) return false;
        state = s;
        return true;
    }

    public abstract void j();

    public void a() {
        if (error == null) {
            for (Object l : b.list) ((OnSuccessListener) l).onSuccess(new n_2());
        } else {
            for (Object l : c.list) ((OnFailureListener) l).onFailure(error);
        }
    }

    public static class Listeners {
        public final List<Object> list = new ArrayList<>();

        /**
         * Executor and activity are ignored; Firebase dispatches on the executor and removes
         * activity-scoped listeners at stop.
         */
        public void a(Executor e, Activity activity, Object listener) { list.add(listener); }
    }
}
