// Stand-in for AppCompat menu internals (compile only).
package menu;

public abstract class MenuBuilder implements android.view.Menu {
    public abstract MenuBuilder getRootMenu();
    public void close(boolean all) {}
}
