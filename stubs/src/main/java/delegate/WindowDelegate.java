// Stand-in for AppCompat delegate internals: plain, only the members MultiTypeHandler uses.
package delegate;

import menu.MenuBuilder;

public class WindowDelegate {
    public android.view.Window window;
    public void closeMenu(MenuBuilder a0) {}
}
