// Stand-in for Firebase Realtime Database internals (compile only).
package p1;

public class i_2 {
    public String a, c;
    public boolean b;

    public i_2(String a, String c, boolean b) {}
}
