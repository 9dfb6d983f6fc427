// Stand-in for AppCompat toolbar/widget internals: plain, only the members MultiModeHandler uses.
package widget;

public class ToolbarMenuPresenter {
    public menu.MenuPresenterCallback callback;
    public Object menu;
    public int openSubMenuId;
}
