// Stand-in for the Galdelia/Tenjin-style attribution SDK internals: compile-only members, no network.
package tracking.event;

import android.os.AsyncTask;

public class ConversionUpdateTask extends AsyncTask<Void, Void, Object> {
    public ConversionUpdateTask(Object dispatcher, int kind) {}

    @Override
    protected Object doInBackground(Void... v) { return null; }
}
