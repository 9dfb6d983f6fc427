// Stand-in for AndroidX core ViewCompat/WindowInsetsCompat internals: plain, only the members FragmentBridge uses.
package viewcompat;

import android.view.View;

public class ViewCompat {
    public static Object viewMap;
    public static void dispatchApplyWindowInsets(Object a0, WindowInsetsValue a1) {}
    public static Object onApplyWindowInsets(View a0, Object a1) { return null; }
}
