// Stand-in for androidx.core AccessibilityViewCommand (SwipeDismissBehavior's dismiss action): plain, only the members MultiTypeHandler uses.
package actions;

import android.view.View;

public interface ActionListener {
    default boolean dismissView(View view) { return false; }
}
