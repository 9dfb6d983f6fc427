// Stand-in for AppCompat MenuBuilder.Callback as MultiTypeHandler and the ActionMenuView stand-in name it.
package menu;

import android.view.MenuItem;

public interface MenuBuilderCallback {
    default void onMenuClosed(MenuBuilder menuBuilder) {}
    default boolean onItemClicked(MenuBuilder menuBuilder, MenuItem menuItem) { return false; }
}
