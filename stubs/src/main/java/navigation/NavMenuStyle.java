// Stand-in for Material NavigationView/BottomNavigation internals: plain, only the members FragmentBridge uses.
package navigation;

public class NavMenuStyle {
    public boolean behindStatusBar;
    public android.widget.LinearLayout headerLayout;
    public android.view.View menuView;
    public int paddingTopDefault;
}
