// Stands in for DefaultItemAnimator's ChangeInfo (short name): one pending change of an item.
package app.ui.recycler;

public class ChangeInfo {
    public RecyclerHolder oldHolder, newHolder;
    public int fromX, fromY, toX, toY;
}
