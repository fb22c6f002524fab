// Stand-in for a UI library internal that removes an overlay view (compile only).
package y5;

public class a_2 {
    public a_2 a;
    public Object c, f;
    public boolean b;
}
