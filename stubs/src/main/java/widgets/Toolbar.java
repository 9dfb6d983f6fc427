// Stand-in for AppCompat Toolbar's internal state (menu view, menu host helper, callbacks) that the
// dispatchers read; the real Toolbar keeps these private. Plain, only the members they use.
package widgets;

import android.content.Context;

public class Toolbar extends androidx.appcompat.widget.Toolbar {
    public ActionMenuView mMenuView;
    public MenuHostHelper mMenuHostHelper = new MenuHostHelper();
    public ui.MenuItemClickListener mOnMenuItemClickListener;
    public menus.MenuBuilderCallback mMenuBuilderCallback;

    public Toolbar(Context context) { super(context); }

    // Stand-in for androidx.core MenuHostHelper: the registered menu providers.
    public static class MenuHostHelper {
        public java.util.concurrent.CopyOnWriteArrayList menuProviders = new java.util.concurrent.CopyOnWriteArrayList();
    }
}
