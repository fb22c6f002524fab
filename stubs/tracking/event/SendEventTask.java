// Stand-in for the Galdelia/Tenjin-style attribution SDK internals: compile-only members, no network.
package tracking.event;

import android.os.AsyncTask;

public class SendEventTask extends AsyncTask<Void, Void, Object> {
    public SendEventTask(Object dispatcher, String event) {}
    public SendEventTask(Object dispatcher, String event, Object value) {}

    @Override
    protected Object doInBackground(Void... v) { return null; }
}
