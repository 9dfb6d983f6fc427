// Stand-in for Material NavigationView/BottomNavigation internals: plain, only the members MultiTypeHandler uses.
package navigation;

public class NavigationItemListener {
    public Object itemSelectedListener;
}
