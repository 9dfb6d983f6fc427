// Stand-in for RecyclerView internals: plain, only the members ActionDispatcher uses.
package app.ui.recycler;

public class LayoutPoint {
    public int x;
    public int y;
}
