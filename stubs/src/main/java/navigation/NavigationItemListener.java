// Stand-in for Material NavigationView/BottomNavigation internals: plain, only the members MultiTypeHandler uses.
package navigation;

public class NavigationItemListener {
    public com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener itemSelectedListener;
}
