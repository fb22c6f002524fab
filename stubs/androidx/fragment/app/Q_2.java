// Stand-in for AndroidX Fragment / Lifecycle internals (compile only).
package androidx.fragment.app;

public class Q_2 {
    public void a() {}
}
