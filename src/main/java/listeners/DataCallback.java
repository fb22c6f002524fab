package listeners;

import android.util.Log;

import com.valbero.caytienonline.TActivity.TRuttien;

import database.DatabaseRef;

/**
 * Told when the withdraw screen's write of the user's coin count (kind 1 the balance, kind 0 the
 * reset after a withdrawal) is done.
 */
public final class DataCallback implements DatabaseRef.CompletionListener {
    public final TRuttien activity;
    public final int kind;

    public DataCallback(TRuttien activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onComplete(Object error, DatabaseRef ref) {
        // A failed write is only logged; kind is not read, so both writes fail the same way and
        // nothing retries.
        if (error != null) {
            Log.e("TRuttien", "Cập nhật coin thất bại: " + error);
        }
    }
}
