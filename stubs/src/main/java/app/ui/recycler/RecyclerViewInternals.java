// Stand-in for RecyclerView's package-private state (layout manager, child helper, recycler, item
// animator, state flags) that the dispatchers' AdapterHelper and ViewInfoStore callbacks use.
// Plain, minified member names as the callers use them.
package app.ui.recycler;

import android.view.View;
import java.util.ArrayList;

public class RecyclerViewInternals {
    // Debug logging switch (DEBUG).
    public static boolean Q0;

    // mLayout: the adapter-change callbacks of the layout manager.
    public LayoutCallbacks n = new LayoutCallbacks();
    // mChildHelper
    public ChildHelper f = new ChildHelper();
    // mRecycler
    public G0.T_2 c = new G0.T_2();
    // mItemAnimator
    public Object e0;
    // mState
    public State w0 = new State();
    // mItemsAddedOrRemoved, mItemsChanged
    public boolean z0_3;
    public boolean A0;
    public ArrayList animatingViews = new ArrayList();
    public boolean animationRunnerPosted;
    public boolean layoutRequested;

    // getChildViewHolderInt
    public static G0.d0_2 M(View child) {
        return child != null && child.getLayoutParams() instanceof RecyclerLayoutParams ? ((RecyclerLayoutParams) child.getLayoutParams()).holder : null;
    }

    // addAnimatingView
    public void h(RecyclerHolder holder) {
        if (!animatingViews.contains(holder)) animatingViews.add(holder);
    }

    // postAnimationRunner
    public void W() { animationRunnerPosted = true; }

    public void requestLayout() { layoutRequested = true; }

    public static class LayoutCallbacks {
        public void Y(int positionStart, int itemCount) {}
        public void b0(int positionStart, int itemCount) {}
        public void c0(int positionStart, int itemCount) {}
        public void a0(int positionStart, int itemCount) {}
    }

    public static class ChildHelper {
        public ArrayList<View> children = new ArrayList<>();
        public ArrayList<View> hidden = new ArrayList<>();

        // getUnfilteredChildCount / getUnfilteredChildAt / isHidden
        public int i() { return children.size(); }
        public View h(int index) { return children.get(index); }
        public boolean k(View view) { return hidden.contains(view); }
    }

    public static class State {
        // mStructureChanged
        public boolean f;
    }
}
