// Stand-in for AppCompat MenuPresenter.Callback (sub-menu opened, menu closed).
package menu;

public interface MenuPresenterCallback {
    default void onCloseMenu(MenuBuilder a0, boolean a1) {}
    default void onPanelStateChanged(MenuBuilder menuBuilder, boolean closeAll) {}
    default boolean notifyMenuOpened(MenuBuilder menuBuilder) { return false; }
    default boolean onOpenSubMenu(MenuBuilder menuBuilder) { return false; }
}
