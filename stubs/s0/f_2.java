// Stand-in for Room / Kotlin collection internals (compile only).
package s0;

import android.database.Cursor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class f_2 {
    public f_2 a, g;
    public ReentrantReadWriteLock h;
    public AtomicBoolean e;
    public Iterable i;

    public boolean a() { return false; }
    public f_2 g() { return null; }
    public f_2 z() { return null; }
    public boolean n() { return false; }
    public void e() {}
    public void r() {}
    public void k() {}
    public Cursor l(F2.H_2 q) { return null; }
}
