// Stand-in for Material SwipeDismissBehavior's internal state (swipe direction, listener) that
// MultiTypeHandler reads; the real class keeps these package-private. Plain.
package swipe;

import android.view.View;

public class SwipeDismissBehavior extends com.google.android.material.behavior.SwipeDismissBehavior<View> {
    // Swipe direction: 0 start-to-end, 1 end-to-start, 2 any.
    public int e;
    public SwipeListener b;

    public boolean w(View view) { return canSwipeDismissView(view); }
}
