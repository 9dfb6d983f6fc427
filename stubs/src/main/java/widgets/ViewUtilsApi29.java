// Stand-in for AppCompat widget internals (ActionMenuPresenter, ViewUtils): plain, only the members FragmentBridge uses.
package widgets;

import android.graphics.Rect;
import android.view.ViewGroup;

public class ViewUtilsApi29 {
    public static void computeFitSystemWindows(ViewGroup a0, Rect a1, Rect a2) {}
}
