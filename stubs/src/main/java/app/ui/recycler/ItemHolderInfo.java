// Stands in for RecyclerView.ItemAnimator.ItemHolderInfo as PendingItemAnimator reads it: the item's bounds.
package app.ui.recycler;

public class ItemHolderInfo {
    public int left, top, right, bottom;
}
