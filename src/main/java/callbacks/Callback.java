/*
 * Logs the received snapshot's value under the TRuttien tag; activity and kind are only stored,
 * and no other work is done with the data.
 */
package callbacks;

import android.util.Log;

import listeners.DataListener;
import snapshot.DataSnapshot;

/**
 * Receives the daily "Capnhatnew" read of the withdraw screen.
 */
public final class Callback implements DataListener {
    public final Object activity;
    public final int kind;

    public Callback(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        Log.d("TRuttien", "Capnhatnew: " + snapshot.getValue());
    }
}
