// Stand-in for RecyclerView internals: plain, only the members ActionDispatcher uses.
package app.ui.recycler;

public class RecyclerLayoutManager {
    public int width;
    public android.view.View getChildAt(int a0) { return null; }
    public int getChildCount() { return 0; }
    public int getPaddingRight() { return 0; }
}
