// Stand-in for Firebase Analytics internals (compile only).
package x3;

import android.database.sqlite.SQLiteDatabase;

public class i_2 {
    public i_2(z1_2 s) {}
    public void q() {}
    public void x0() {}
    public void l() {}
    public void p() {}
    public boolean X() { return false; }
    public SQLiteDatabase s() { return null; }
    public k1.S zzj() { return null; }
}
