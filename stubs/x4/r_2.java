// Stand-in for Firebase Realtime Database internals (compile only).
package x4;

public class r_2 {
    public Object D;
    public long E;

    public r_2(Object c, Object h, Object r) {}
    public boolean d() { return false; }
    public void b() {}
    public void c(String r) {}
    public void n() {}
    public void e(String a, Object p, Object d, Object h, Object l) {}
}
