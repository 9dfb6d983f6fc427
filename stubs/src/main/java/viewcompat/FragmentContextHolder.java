// Stand-in for AndroidX core ViewCompat/WindowInsetsCompat internals: plain, only the members FragmentBridge uses.
package viewcompat;

import android.view.View;

public interface FragmentContextHolder {
    default WindowInsetsValue applyWindowInsets(View view, WindowInsetsValue insets) { return null; }
}
