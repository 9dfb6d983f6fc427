/*
 * Tracks item animations for a list of RecyclerHolder views. animateMove and animateChange shift a
 * view back to where it was drawn and queue a MoveInfo or ChangeInfo; the rest of the state lives
 * in pending lists, per-batch lists and lists of holders whose animations are running. Ending one
 * holder or all of them cancels the view's property animation, restores translation to zero and
 * alpha to one, drops the holder from each list and reports it finished. isRunning is true while
 * any of the eleven lists holds an entry, and the finished listeners are notified and cleared once
 * all are empty.
 */
package app.ui.recycler;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class PendingItemAnimator extends BaseItemAnimator
{
	/**
	 * Shared by all instances and filled lazily on first use by prepareForAnimation.
	 */
	public static TimeInterpolator defaultInterpolator;
	public ArrayList pendingRemoves;
	public ArrayList pendingAdds;
	public ArrayList pendingMoves;
	public ArrayList pendingChanges;
	/**
	 * Each entry of the three batch lists is itself a list, and an inner list is dropped once it
	 * is emptied.
	 */
	public ArrayList addBatches;
	public ArrayList moveBatches;
	public ArrayList changeBatches;
	public ArrayList moveAnimations;
	public ArrayList addAnimations;
	public ArrayList changeAnimations;
	public ArrayList removeAnimations;
	public boolean dirty;
	
	public PendingItemAnimator() {
		this.pendingRemoves = new ArrayList<>();
		this.pendingAdds = new ArrayList<>();
		this.pendingMoves = new ArrayList<>();
		this.pendingChanges = new ArrayList<>();
		this.addBatches = new ArrayList<>();
		this.moveBatches = new ArrayList<>();
		this.changeBatches = new ArrayList<>();
		this.moveAnimations = new ArrayList<>();
		this.addAnimations = new ArrayList<>();
		this.changeAnimations = new ArrayList<>();
		this.removeAnimations = new ArrayList<>();
	}
	
	/**
	 * Cancels the property animator of each holder's view; the list itself is left unchanged.
	 */
	public static void cancelAll(final ArrayList list) {
		for (int i = list.size() - 1; i >= 0; --i) {
			((RecyclerHolder) list.get(i)).itemView.animate().cancel();
		}
	}
	
	@Override
	public final boolean animateChange(final RecyclerHolder holder, final RecyclerHolder recyclerHolder, final ItemHolderInfo onew, final ItemHolderInfo oold) {
		final int left = onew.left;
		final int top = onew.top;
		int from;
		int to;
		// a removed holder keeps its old position as the target
		if (recyclerHolder.isRemoved()) {
			// When the new holder is removed, from and to equal left and top, so a same-holder
			// move only undoes the view's current translation; with no translation the delta is
			// zero and animateMove finishes it at once.
			from = onew.left;
			to = onew.top;
		} else {
			from = oold.left;
			to = oold.top;
		}
		final boolean moved;
		if (holder == recyclerHolder) {
			moved = animateMove(holder, left, top, from, to);
		} else {
			// prepareForAnimation may reset the old view through endAnimation, so its translation
			// and alpha are saved first and put back, letting it continue from where it is drawn.
			final float translationX = holder.itemView.getTranslationX();
			final float translationY = holder.itemView.getTranslationY();
			final float alpha = holder.itemView.getAlpha();
			final View itemView = holder.itemView;
			this.prepareForAnimation(holder);
			itemView.setTranslationX(translationX);
			itemView.setTranslationY(translationY);
			itemView.setAlpha(alpha);
			// Both holders are prepared before the change is queued; preparing afterwards would
			// run endAnimation, clear the new holder from the queued ChangeInfo and report it
			// finished.
			this.prepareForAnimation(recyclerHolder);
			final View itemView2 = recyclerHolder.itemView;
			// Offsets the new view so it starts where the old one is drawn: left 0, from 100 and
			// old translation 10 give -(100 - 0 - 10) = -90; alpha 0 keeps it invisible at the
			// start.
			itemView2.setTranslationX((float) (-(int) (from - left - translationX)));
			itemView2.setTranslationY((float) (-(int) (to - top - translationY)));
			itemView2.setAlpha(0.0f);
			final ArrayList pendingChanges = this.pendingChanges;
			final ChangeInfo change = new ChangeInfo();
			change.oldHolder = holder;
			change.newHolder = recyclerHolder;
			change.fromX = left;
			change.fromY = top;
			change.toX = from;
			change.toY = to;
			pendingChanges.add(change);
			return true;
		}
		return moved;
	}

	/**
	 * Pulls one holder out of every list; each hit resets the view and calls
	 * dispatchAnimationFinished, so a holder found in several lists is reported once per hit. The
	 * closing dispatchFinishedWhenDone notifies listeners if this emptied everything.
	 */
	@Override
	public final void endAnimation(final RecyclerHolder viewHolder) {
		final View itemView = viewHolder.itemView;
		itemView.animate().cancel();
		final ArrayList pendingMoves = this.pendingMoves;
		// Every pending move of this holder is removed, not only the first.
		for (int i = pendingMoves.size() - 1; i >= 0; --i) {
			if (((MoveInfo) pendingMoves.get(i)).holder == viewHolder) {
				itemView.setTranslationY(0.0f);
				itemView.setTranslationX(0.0f);
				this.dispatchAnimationFinished(viewHolder);
				pendingMoves.remove(i);
			}
		}
		clearHolderFromList(this.pendingChanges, viewHolder);
		// remove(Object) drops only the first occurrence of the holder.
		if (this.pendingAdds.remove(viewHolder)) {
			itemView.setAlpha(1.0f);
			this.dispatchAnimationFinished(viewHolder);
		}
		if (this.pendingRemoves.remove(viewHolder)) {
			itemView.setAlpha(1.0f);
			this.dispatchAnimationFinished(viewHolder);
		}
		for (int j = this.changeBatches.size() - 1; j >= 0; --j) {
			final ArrayList<ChangeInfo> changeBatch = (ArrayList<ChangeInfo>) this.changeBatches.get(j);
			this.clearHolderFromList(changeBatch, viewHolder);
			if (changeBatch.isEmpty()) {
				this.changeBatches.remove(j);
			}
		}
		for (int k = this.moveBatches.size() - 1; k >= 0; --k) {
			final ArrayList<MoveInfo> moveBatch = (ArrayList<MoveInfo>) this.moveBatches.get(k);
			// Within a move batch only the first matching entry is removed, then the scan goes on
			// to the next batch.
			for (int l = moveBatch.size() - 1; l >= 0; --l) {
				if (moveBatch.get(l).holder == viewHolder) {
					itemView.setTranslationY(0.0f);
					itemView.setTranslationX(0.0f);
					this.dispatchAnimationFinished(viewHolder);
					moveBatch.remove(l);
					if (moveBatch.isEmpty()) {
						this.moveBatches.remove(k);
						break;
					}
					break;
				}
			}
		}
		for (int n = this.addBatches.size() - 1; n >= 0; --n) {
			final ArrayList addBatch = (ArrayList) this.addBatches.get(n);
			if (addBatch.remove(viewHolder)) {
				itemView.setAlpha(1.0f);
				this.dispatchAnimationFinished(viewHolder);
				if (addBatch.isEmpty()) {
					this.addBatches.remove(n);
				}
			}
		}
		// The running-animation lists lose the holder without a finished dispatch.
		this.addAnimations.remove(viewHolder);
		this.removeAnimations.remove(viewHolder);
		this.changeAnimations.remove(viewHolder);
		this.moveAnimations.remove(viewHolder);
		this.dispatchFinishedWhenDone();
	}
	
	/**
	 * Finishes pending moves, adds, removes and changes first. Only if something is still queued
	 * after that does it go on to the batches, cancel running view animations, and notify and
	 * clear the finished listeners.
	 */
	@Override
	public final void endAllAnimations() {
		ArrayList pendingMoves = this.pendingMoves;
		for (int i = pendingMoves.size() - 1; i >= 0; --i) {
			MoveInfo moveInfo = (MoveInfo) pendingMoves.get(i);
			View itemView = moveInfo.holder.itemView;
			itemView.setTranslationY(0.0f);
			itemView.setTranslationX(0.0f);
			this.dispatchAnimationFinished(moveInfo.holder);
			pendingMoves.remove(i);
		}
		List list = this.pendingAdds;
		for (int j = list.size() - 1; j >= 0; --j) {
			((RecyclerHolder) list.get(j)).itemView.setAlpha(1.0f);
			this.dispatchAnimationFinished((RecyclerHolder) list.get(j));
			list.remove(j);
		}
		ArrayList<RecyclerHolder> pendingRemoves = this.pendingRemoves;
		for (int k = pendingRemoves.size() - 1; k >= 0; --k) {
			final RecyclerHolder viewHolder = pendingRemoves.get(k);
			viewHolder.itemView.setAlpha(1.0f);
			this.dispatchAnimationFinished(viewHolder);
			pendingRemoves.remove(k);
		}
		ArrayList<ChangeInfo> pendingChanges = this.pendingChanges;
		for (int l = pendingChanges.size() - 1; l >= 0; --l) {
			final ChangeInfo change = pendingChanges.get(l);
			final RecyclerHolder oldHolder = change.oldHolder;
			if (oldHolder != null) {
				this.endChangeForHolder(change, oldHolder);
			}
			final RecyclerHolder newHolder = change.newHolder;
			if (newHolder != null) {
				this.endChangeForHolder(change, newHolder);
			}
		}
		pendingChanges.clear();
		// When the pending lists were all that remained, the method returns here without notifying
		// the listeners.
		if (!this.isRunning()) {
			return;
		}
		ArrayList moveBatches = this.moveBatches;
		for (int n = moveBatches.size() - 1; n >= 0; --n) {
			ArrayList<MoveInfo> moveBatch = (ArrayList) moveBatches.get(n);
			for (int index = moveBatch.size() - 1; index >= 0; --index) {
				MoveInfo moveInfo = moveBatch.get(index);
				View itemView = moveInfo.holder.itemView;
				itemView.setTranslationY(0.0f);
				itemView.setTranslationX(0.0f);
				this.dispatchAnimationFinished(moveInfo.holder);
				moveBatch.remove(index);
				if (moveBatch.isEmpty()) {
					// Removing the batch at index n shifts only later entries, so the downward
					// outer scan stays valid.
					moveBatches.remove(moveBatch);
				}
			}
		}
		ArrayList addBatches = this.addBatches;
		for (int batchIndex = addBatches.size() - 1; batchIndex >= 0; --batchIndex) {
			ArrayList addBatch = (ArrayList) addBatches.get(batchIndex);
			for (int index = addBatch.size() - 1; index >= 0; --index) {
				final RecyclerHolder holder = (RecyclerHolder) addBatch.get(index);
				holder.itemView.setAlpha(1.0f);
				this.dispatchAnimationFinished(holder);
				addBatch.remove(index);
				if (addBatch.isEmpty()) {
					addBatches.remove(addBatch);
				}
			}
		}
		ArrayList changeBatches = this.changeBatches;
		for (int batchIndex = changeBatches.size() - 1; batchIndex >= 0; --batchIndex) {
			ArrayList<ChangeInfo> changeBatch = (ArrayList) changeBatches.get(batchIndex);
			for (int index = changeBatch.size() - 1; index >= 0; --index) {
				final ChangeInfo change = changeBatch.get(index);
				final RecyclerHolder oldHolder = change.oldHolder;
				if (oldHolder != null) {
					this.endChangeForHolder(change, oldHolder);
				}
				final RecyclerHolder newHolder = change.newHolder;
				if (newHolder != null) {
					this.endChangeForHolder(change, newHolder);
				}
				if (changeBatch.isEmpty()) {
					changeBatches.remove(changeBatch);
				}
			}
		}
		// cancelAll stops the view animators but leaves the four running lists filled.
		cancelAll(this.addAnimations);
		cancelAll(this.moveAnimations);
		cancelAll(this.removeAnimations);
		cancelAll(this.changeAnimations);
		// Each listener is handed to x and the list is then cleared, so a registration is notified
		// at most once.
		for (int i = 0; i < this.finishedListeners.size(); i++) {
			com.apm.insight.k.n_2.x(this.finishedListeners.get(i));
		}
		this.finishedListeners.clear();
	}
	
	@Override
	public final boolean isRunning() {
		return !this.pendingAdds.isEmpty() || !this.pendingChanges.isEmpty() || !this.pendingMoves.isEmpty() || !this.pendingRemoves.isEmpty() || !this.moveAnimations.isEmpty() || !this.removeAnimations.isEmpty() || !this.addAnimations.isEmpty() || !this.changeAnimations.isEmpty() || !this.moveBatches.isEmpty() || !this.addBatches.isEmpty() || !this.changeBatches.isEmpty();
	}
	
	/**
	 * Adds the view's current translation to the start, so an item caught mid-move continues from
	 * where it is drawn: fromX 0, translation 30 and toX 100 give fromX 30, deltaX 70 and a
	 * translation of -70. A zero delta on both axes is reported finished and nothing is queued,
	 * while an axis with zero delta keeps its translation.
	 */
	public final boolean animateMove(final RecyclerHolder viewHolder, int fromX, int fromY, final int toX, final int toY) {
		final View itemView = viewHolder.itemView;
		fromX += (int) itemView.getTranslationX();
		fromY += (int) viewHolder.itemView.getTranslationY();
		this.prepareForAnimation(viewHolder);
		final int deltaX = toX - fromX;
		final int deltaY = toY - fromY;
		if (deltaX == 0 && deltaY == 0) {
			this.dispatchAnimationFinished(viewHolder);
			return false;
		}
		if (deltaX != 0) {
			itemView.setTranslationX((float) (-deltaX));
		}
		if (deltaY != 0) {
			itemView.setTranslationY((float) (-deltaY));
		}
		final ArrayList pendingMoves = this.pendingMoves;
		final MoveInfo moveInfo = new MoveInfo();
		moveInfo.holder = viewHolder;
		moveInfo.fromX = fromX;
		moveInfo.fromY = fromY;
		moveInfo.toX = toX;
		moveInfo.toY = toY;
		pendingMoves.add(moveInfo);
		return true;
	}

	
	/**
	 * Listeners fire only when isRunning is false; otherwise they stay registered for a later
	 * call.
	 */
	public final void dispatchFinishedWhenDone() {
		if (!this.isRunning()) {
			for (int i = 0; i < this.finishedListeners.size(); i++) {
				com.apm.insight.k.n_2.x(this.finishedListeners.get(i));
			}
			this.finishedListeners.clear();
		}
	}
	
	/**
	 * Walks downward so that removals do not skip entries; a ChangeInfo leaves the list only when
	 * both its holder slots are empty.
	 */
	public final void clearHolderFromList(final List list, final RecyclerHolder viewHolder) {
		for (int i = list.size() - 1; i >= 0; --i) {
			final ChangeInfo change = (ChangeInfo) list.get(i);
			if (this.endChangeForHolder(change, viewHolder) && change.oldHolder == null && change.newHolder == null) {
				list.remove(change);
			}
		}
	}
	
	/**
	 * newHolder is checked first, so a holder in both slots is cleared from newHolder only on this
	 * call. A holder in neither slot returns false and leaves the view untouched.
	 */
	public final boolean endChangeForHolder(final ChangeInfo listHolderInfo, final RecyclerHolder viewHolder) {
		if (listHolderInfo.newHolder == viewHolder) {
			listHolderInfo.newHolder = null;
		} else {
			if (listHolderInfo.oldHolder != viewHolder) {
				return false;
			}
			listHolderInfo.oldHolder = null;
		}
		viewHolder.itemView.setAlpha(1.0f);
		final View itemView = viewHolder.itemView;
		itemView.setTranslationX(0.0f);
		itemView.setTranslationY(0.0f);
		this.dispatchAnimationFinished(viewHolder);
		return true;
	}
	
	/**
	 * The interpolator is the default of a fresh ValueAnimator and is created only once. Calling
	 * endAnimation here settles any earlier animation of this holder before a new one is set up.
	 */
	public final void prepareForAnimation(final RecyclerHolder viewHolder) {
		if (PendingItemAnimator.defaultInterpolator == null) {
			PendingItemAnimator.defaultInterpolator = new ValueAnimator().getInterpolator();
		}
		viewHolder.itemView.animate().setInterpolator(PendingItemAnimator.defaultInterpolator);
		this.endAnimation(viewHolder);
	}
}
