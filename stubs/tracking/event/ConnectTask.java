// Stand-in for the Galdelia/Tenjin-style attribution SDK internals: on the sign-in path; does nothing, reaches no host.
package tracking.event;

import android.os.AsyncTask;

public class ConnectTask extends AsyncTask<Void, Void, Object> {
    public ConnectTask(Object dispatcher) {}

    @Override
    protected Object doInBackground(Void... v) { return null; }
}
