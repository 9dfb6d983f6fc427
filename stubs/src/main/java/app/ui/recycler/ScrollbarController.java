// Stands in for RecyclerView's fast-scroller internals (package-private in recyclerview): the bar state and geometry that
// TypedScrollListener (type 0) and AnimatorUpdateHandler (kind 0) read and write.
package app.ui.recycler;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollbarController {
    public RecyclerView recyclerView;
    public Drawable thumbDrawable, trackDrawable;
    public int recyclerViewWidth, recyclerViewHeight, scrollbarMinimumRange, state;
    public int verticalThumbCenterY, verticalThumbHeight, horizontalThumbCenterX, horizontalThumbWidth;
    public boolean needVerticalScrollbar, needHorizontalScrollbar;

    // 0 hidden, 1 visible, 2 dragging: the bar is redrawn on each change
    public void setState(int state) {
        this.state = state;
        if (recyclerView != null) recyclerView.invalidate();
    }
}
