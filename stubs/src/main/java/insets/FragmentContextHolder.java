// Stand-in for AndroidX core OnApplyWindowInsetsListener: plain, only the members MultiModeHandler uses.
package insets;

import viewcompat.WindowInsetsValue;

import android.view.View;

public interface FragmentContextHolder {
    default WindowInsetsValue onApplyWindowInsets(View view, WindowInsetsValue windowInsetsValue) { return null; }
}
