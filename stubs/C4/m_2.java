// Stand-in for Firebase Realtime Database internals (compile only).
package C4;

public class m_2 {
    public static void b(String m, boolean b) {}
}
