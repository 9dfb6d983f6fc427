// Stand-in for AndroidX core WindowInsetsCompat internals: plain, only the members MultiModeHandler uses.
package insets;

import android.view.View;

public interface FragmentContextHolder {
    default WindowInsetsValue onApplyWindowInsets(View view, WindowInsetsValue windowInsetsValue) { return null; }
}
