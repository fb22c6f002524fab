// Stand-in for the Galdelia attribution SDK helper: holds its context, attribution params and connection; it sends nothing.
package galdelia.helper;

import android.content.Context;
import connection.ConnectionHandler;
import helpers.TenjinHelper;
import java.util.concurrent.atomic.AtomicBoolean;

public class GaldeliaHelper extends TenjinHelper {
    public AtomicBoolean started;
    public Context context;
    public Object attributionParams;
    public ConnectionHandler connectionHandler;

    public GaldeliaHelper(int kind) {
    }
}
