// Stand-in for AppCompat menu internals (compile only).
package menu;

public interface MenuCallback {
    void onCloseMenu(MenuBuilder m, boolean all);
    boolean onOpenSubMenu(MenuBuilder m);
}
