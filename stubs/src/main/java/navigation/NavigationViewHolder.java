// Stand-in for Material NavigationView/BottomNavigation internals: plain, only the members FragmentBridge uses.
package navigation;

public class NavigationViewHolder extends android.widget.FrameLayout {
    public android.graphics.drawable.Drawable insetForeground;
    public android.graphics.Rect insets;
    public NavMenuStyle presenter;
    public NavigationViewHolder(android.content.Context context) { super(context); }
}
