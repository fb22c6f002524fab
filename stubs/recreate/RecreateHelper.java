// Stand-in for AppCompat / Fragment / Material UI internals: compile-only members.
package recreate;

import android.os.Handler;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class RecreateHelper {
    public static Handler mainHandler;
    public static Method relaunchMethod, performStopMethod, performStopFallback;
    public static Field tokenField, threadField;
}
