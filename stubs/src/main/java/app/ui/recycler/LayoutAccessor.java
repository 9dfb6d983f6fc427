// Stand-in for RecyclerView internals: plain, only the members ActionDispatcher uses.
package app.ui.recycler;

import android.view.View;

public interface LayoutAccessor {
    default int getDecoratedTop(View view) { return 0; }
    default int getRowCount() { return 0; }
    default int getRemainingSpace() { return 0; }
    default View getChildAt(int index) { return null; }
    // ViewBoundsCheck.Callback edges (TaggedHolder)
    default int getParentStart() { return 0; }
    default int getParentEnd() { return 0; }
    default int getDecoratedStart(View view) { return 0; }
    default int getDecoratedEnd(View view) { return 0; }
    default int getDecoratedBottom(View view) { return 0; }
}
