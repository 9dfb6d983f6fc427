// Stand-in for AppCompat CascadingMenuPopup's MenuItemHoverListener (hover callbacks per menu item): plain, only the members FragmentBridge uses.
package widgets;

import menu.MenuBuilder;
import menus.MenuItemImpl;

public interface ToolbarCallbacks {
    default void cancelCallbacks(MenuBuilder menu, MenuItemImpl item) {}
    default void postDelayedCallback(MenuBuilder menu, MenuItemImpl item) {}
}
