// Stand-in for AppCompat toolbar/widget internals: plain, only the members MultiModeHandler uses.
package widget;

public class ToolbarMenuPresenter {
    public Object callback;
    public Object menu;
    public Object openSubMenuId;
}
