// Stand-in for AndroidX Fragment / Lifecycle internals (compile only).
package androidx.fragment.app;

public class FragmentManager {
    /**
     * Always false here; AndroidX checks its debug flag and Log.isLoggable.
     */
    public static boolean isLoggingEnabled(int level) { return false; }
}
