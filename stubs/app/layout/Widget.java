// Stand-in for ConstraintLayout solver internals (compile only).
package app.layout;

public class Widget {
    public int visibility;
    public String debugName;
    public WidgetAnchor leftAnchor, topAnchor, rightAnchor, bottomAnchor;
}
