// Stand-in for AppCompat menu internals (androidx.appcompat.view.menu): plain, only the members FragmentBridge uses.
package menus;

import android.view.MenuItem;

public interface MenuBuilderCallback {
    default boolean onMenuItemClick(MenuBuilder menu, MenuItem item) { return false; }
    default void closeMenu(MenuBuilder menu) {}
}
