// Stand-in for Firebase Realtime Database internals (compile only).
package H4;

public class l_2 {
    public static Object e;
}
