// Stand-in for androidx.core OnApplyWindowInsetsListener under its minified name: plain, only the members MultiDispatcher uses.
package S;

import android.view.View;

public interface s_2 {
    default z0_2 f(View view, z0_2 insets) { return null; }
}
