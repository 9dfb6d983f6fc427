// Stand-in for AppCompat menu internals (androidx.appcompat.view.menu): plain, only the members FragmentBridge uses.
package menus;

public class MenuItemImpl {
}
