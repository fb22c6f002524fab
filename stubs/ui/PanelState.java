// Stand-in for AppCompat menu internals (compile only).
package ui;

public class PanelState {
    public int featureId;
    public menu.MenuBuilder menu;
}
