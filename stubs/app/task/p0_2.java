// Stand-in for an AndroidX view internal (compile only).
package app.task;

public class p0_2 {
    public Object m_3;

    public void drawableStateChanged() {}
}
