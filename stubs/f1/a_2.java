// Stand-in for a library-internal holder; its b is the game screen or GameListener (compile only).
package f1;

public class a_2 {
    public Object b;
}
