// Stand-in for AppCompat menu internals (androidx.appcompat.view.menu): plain, only the members FragmentBridge uses.
package menus;

public class CascadingMenuPopup {
    public android.os.Handler hoverHandler;
    public java.util.ArrayList showingMenus;
}
