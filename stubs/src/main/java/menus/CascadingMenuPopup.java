// Stand-in for AppCompat menu internals (androidx.appcompat.view.menu): plain, only the members FragmentBridge uses.
package menus;

public class CascadingMenuPopup {
    public Object hoverHandler;
    public Object showingMenus;
}
