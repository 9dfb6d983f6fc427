// Stand-in for Material NavigationView/BottomNavigation internals: plain, only the members FragmentBridge uses.
package navigation;

public class NavigationViewHolder {
    public boolean insetForeground;
    public boolean insets;
    public void postInvalidateOnAnimation() {}
    public void setWillNotDraw(boolean a0) {}
}
