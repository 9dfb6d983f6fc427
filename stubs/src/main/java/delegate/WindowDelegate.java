// Stand-in for AppCompat delegate internals: plain, only the members MultiTypeHandler uses.
package delegate;

import menu.MenuBuilder;

public class WindowDelegate {
    public Object window;
    public void closeMenu(MenuBuilder a0) {}
}
