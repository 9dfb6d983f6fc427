// Stand-in for AppCompat widget internals (ActionMenuPresenter, ViewUtils): plain, only the members FragmentBridge uses.
package widgets;

import menus.MenuBuilder;
import menus.MenuItemImpl;

public interface ToolbarCallbacks {
    default void cancelCallbacks(MenuBuilder menu, MenuItemImpl item) {}
    default void postDelayedCallback(MenuBuilder menu, MenuItemImpl item) {}
}
