// Stand-in for AppCompat menu internals (compile only).
package menu;

public abstract class SubMenuBuilder extends MenuBuilder {
    public MenuBuilder parentMenu;
}
