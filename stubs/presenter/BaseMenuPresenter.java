// Stand-in for AppCompat menu internals (compile only).
package presenter;

public class BaseMenuPresenter {
    public menu.MenuCallback callback;
    public menu.MenuBuilder menu;
}
