// Stands in for RecyclerView's SimpleItemAnimator internals (short name) that PendingItemAnimator
// extends: the finished-listener list and the callbacks it overrides; only the dispatcher's
// animation callbacks use it.
package app.ui.recycler;

import java.util.ArrayList;

public abstract class BaseItemAnimator {
    public ArrayList finishedListeners = new ArrayList();

    public abstract boolean animateChange(RecyclerHolder oldHolder, RecyclerHolder newHolder, ItemHolderInfo preInfo, ItemHolderInfo postInfo);

    public abstract void endAnimation(RecyclerHolder holder);

    public abstract void endAllAnimations();

    public abstract boolean isRunning();

    /** The holder's animation is over: it may be recycled again. */
    public void dispatchAnimationFinished(RecyclerHolder holder) {
        holder.setIsRecyclable(true);
    }
}
