// Stand-in for RecyclerView internals: plain, only the members ActionDispatcher uses.
package app.ui.recycler;

public class RecyclerLayoutManager {
    public Object width;
    public Object getChildAt(int a0) { return null; }
    public Object getChildCount() { return null; }
    public Object getPaddingRight() { return null; }
}
