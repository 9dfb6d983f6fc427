// Stands in for DefaultItemAnimator's MoveInfo (short name): one pending move of an item.
package app.ui.recycler;

public class MoveInfo {
    public RecyclerHolder holder;
    public int fromX, fromY, toX, toY;
}
