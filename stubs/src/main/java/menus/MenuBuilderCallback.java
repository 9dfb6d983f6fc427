// Stand-in for AppCompat MenuBuilder.Callback (menu item selected / menu closed) as FragmentBridge and the Toolbar stand-in name it.
package menus;

import menu.MenuBuilder;

import android.view.MenuItem;

public interface MenuBuilderCallback {
    default boolean onMenuItemClick(MenuBuilder menu, MenuItem item) { return false; }
    default void closeMenu(MenuBuilder menu) {}
}
