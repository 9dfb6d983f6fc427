// Stand-in for Material NavigationView/BottomNavigation internals: plain, only the members FragmentBridge uses.
package navigation;

public class NavMenuStyle {
    public boolean behindStatusBar;
    public Object headerLayout;
    public Object menuView;
    public boolean paddingTopDefault;
}
