// Stand-in for AndroidX core ViewCompat/WindowInsetsCompat internals: plain, only the members FragmentBridge uses.
package viewcompat;

import android.view.View;

public class ViewCompat {
    public static java.util.WeakHashMap viewMap;
    public static void dispatchApplyWindowInsets(View a0, WindowInsetsValue a1) {}
    public static WindowInsetsValue onApplyWindowInsets(View view, WindowInsetsValue insets) { return insets; }
}
