// Stand-in for AndroidX core ContextCompat internals (compile only).
package compat;

import android.content.Context;
import java.io.File;

public class ContextHelper {
    public static File getNoBackupFilesDir(Context c) { return null; }
}
