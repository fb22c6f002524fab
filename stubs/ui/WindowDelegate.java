// Stand-in for AppCompat menu internals (compile only).
package ui;

import android.view.Menu;
import android.view.Window;

public class WindowDelegate {
    public PanelState[] panels;
    public boolean hasActionBar, destroyed;
    public Window window;

    public void callOnPanelClosed(int id, PanelState p, Menu m) {}
    public void closePanel(PanelState p, boolean all) {}
}
