// Stand-in for AppCompat menu internals (androidx.appcompat.view.menu): plain, only the members MultiTypeHandler uses.
package menu;

import android.view.MenuItem;

public interface MenuBuilderCallback {
    default void onMenuClosed(MenuBuilder menuBuilder) {}
    default boolean onItemClicked(MenuBuilder menuBuilder, MenuItem menuItem) { return false; }
}
