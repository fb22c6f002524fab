// Stand-in for Firebase Realtime Database internals (compile only).
package z4;

public class x_2 {
    public long a;
    public x_2 b;

    public x_2 a() { return null; }
    public x_2 b() { return null; }
    public boolean c() { return false; }
    public Object h() { return null; }
    public Object V(boolean b) { return null; }
}
