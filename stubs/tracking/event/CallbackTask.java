// Stand-in for the Galdelia/Tenjin-style attribution SDK internals: compile-only members, no network.
package tracking.event;

import android.os.AsyncTask;

public class CallbackTask extends AsyncTask<CallbackRequest, Void, Object> {
    public CallbackTask(Object dispatcher, int kind) {}

    @Override
    protected Object doInBackground(CallbackRequest... r) { return null; }
}
