// Stand-in for AppCompat menu internals (androidx.appcompat.view.menu): plain, only the members MultiModeHandler, MultiTypeHandler uses.
package menu;

public interface MenuPresenterCallback {
    default void onCloseMenu(MenuBuilder a0, boolean a1) {}
    default void onPanelStateChanged(MenuBuilder menuBuilder, boolean closeAll) {}
    default boolean notifyMenuOpened(MenuBuilder menuBuilder) { return false; }
    default boolean onOpenSubMenu(MenuBuilder menuBuilder) { return false; }
}
