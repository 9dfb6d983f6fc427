// Stand-in for CoordinatorLayout's private insets state (last insets, status-bar flag) that
// MultiDispatcher's insets listener updates. Plain.
package D;

import android.content.Context;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public S.z0_2 n;
    public boolean o;

    public CoordinatorLayout(Context context) { super(context); }
}
