// Stand-in for Material SwipeDismissBehavior listener: plain, only the members MultiTypeHandler uses.
package swipe;

import android.view.View;

public class SwipeListener {
    public void onDismiss(View a0) {}
}
