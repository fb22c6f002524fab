// Stand-in for AndroidX Fragment / Lifecycle internals (compile only).
package androidx.lifecycle;

public interface Observer {
    void onChanged(Object value);
}
