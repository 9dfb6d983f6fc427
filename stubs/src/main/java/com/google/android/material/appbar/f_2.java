// Stands in for the drag callback base (short name) the app's AppBarBehavior extends: the app bar
// ignores drags started on it, so the map under it keeps its gestures.
package com.google.android.material.appbar;

public abstract class f_2 extends AppBarLayout.Behavior.DragCallback {
    @Override
    public boolean canDrag(AppBarLayout appBarLayout) {
        return false;
    }
}
