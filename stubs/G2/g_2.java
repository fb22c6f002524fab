// Stand-in for the Material alert-dialog builder (obfuscated): params in b, e() sets the positive button, a() builds a real dialog.
// The same obfuscated class also serves as a (column, value) pair, with the value in b.
package G2;

import android.content.Context;
import android.content.DialogInterface.OnClickListener;
import base.AlertDialog2;
import g.b_2;

public class g_2 {
    public Context c;
    public int t;
    public final Object b;

    public g_2(Context c) { this(c, 0); }
    public g_2(Context c, int theme) { this.c = c; t = theme; b = new b_2(); }
    public g_2(int column, Object value) { t = column; b = value; }

    public g_2 e(CharSequence text, OnClickListener l) {
        b_2 p = (b_2) b;
        p.g = text;
        p.h = l;
        return this;
    }

    public AlertDialog2 a() {
        b_2 p = (b_2) b;
        AlertDialog2 d = new AlertDialog2(c, t);
        d.set(p.d, p.f, p.p, p.g, p.h, p.i, p.j, p.k);
        return d;
    }
}
