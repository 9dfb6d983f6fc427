// Stand-in for AndroidX core ViewCompat/WindowInsetsCompat internals: plain, only the members FragmentBridge uses.
package viewcompat;

import android.view.ViewGroup;

public class ViewInsets {
    public static WindowInsetsValue getRootWindowInsets(ViewGroup a0) { return null; }
}
