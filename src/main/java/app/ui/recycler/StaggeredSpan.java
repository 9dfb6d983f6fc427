/*
 * Holds the child views of one span of a StaggeredGridLayoutManager in layout order and caches the
 * span's start and end lines, with Integer.MIN_VALUE meaning not yet measured. The lines are read
 * lazily from the first and last views, and clear resets both caches. Measurements and visibility
 * searches go through an OrientationHelper built from the manager's current orientation on each
 * call.
 */
package app.ui.recycler;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

public final class StaggeredSpan
{
	final public ArrayList views;
	/**
	 * Integer.MIN_VALUE marks a line as not cached; getStartLine and getEndLine fill it on demand.
	 */
	public int startLine;
	public int endLine;
	final public StaggeredGridLayoutManager layoutManager;
	public int offset;
	final public int spanIndex;
	
	public StaggeredSpan(final StaggeredGridLayoutManager layoutManager, final int spanIndex) {
		this.views = new ArrayList();
		this.startLine = Integer.MIN_VALUE;
		this.endLine = Integer.MIN_VALUE;
		this.offset = 0;
		this.layoutManager = layoutManager;
		this.spanIndex = spanIndex;
	}
	
	/**
	 * Needs at least one view; an empty list throws IndexOutOfBoundsException.
	 */
	public final void cacheEndLine() {
		final View view = (View) this.views.get(this.views.size() - 1);
		final StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
		this.endLine = androidx.recyclerview.widget.OrientationHelper.createOrientationHelper(this.layoutManager, this.layoutManager.getOrientation()).getDecoratedEnd(view);
		// Throws NullPointerException if the view has no layout params; the cast above already
		// requires the manager's LayoutParams type.
		layoutParams.getClass();
	}
	
	public final void clear() {
		this.views.clear();
		this.startLine = Integer.MIN_VALUE;
		this.endLine = Integer.MIN_VALUE;
		this.offset = 0;
	}
	
	public final int findFirstVisibleItemPosition() {
		int findVisiblePosition;
		// In a reversed layout the first adapter item sits at the end of the list, so the scan
		// runs from the last view down.
		if (this.layoutManager.getReverseLayout()) {
			findVisiblePosition = this.findVisiblePosition(this.views.size() - 1, -1);
		} else {
			findVisiblePosition = this.findVisiblePosition(0, this.views.size());
		}
		return findVisiblePosition;
	}
	
	public final int findLastVisibleItemPosition() {
		int findVisiblePosition;
		if (this.layoutManager.getReverseLayout()) {
			findVisiblePosition = this.findVisiblePosition(0, this.views.size());
		} else {
			findVisiblePosition = this.findVisiblePosition(this.views.size() - 1, -1);
		}
		return findVisiblePosition;
	}
	
	/**
	 * Walks from index toward stop, excluding stop, and returns the position of the first view
	 * that overlaps the bounds, or -1 if there is none. With bounds 0..1000, a view at
	 * 950..1100 matches and so does one at 100..300.
	 */
	public final int findVisiblePosition(int index, final int stop) {
		final int startBound = androidx.recyclerview.widget.OrientationHelper.createOrientationHelper(this.layoutManager, this.layoutManager.getOrientation()).getStartAfterPadding();
		final int endBound = androidx.recyclerview.widget.OrientationHelper.createOrientationHelper(this.layoutManager, this.layoutManager.getOrientation()).getEndAfterPadding();
		int step;
		// The scan direction follows from the two indexes; when index equals stop, as for an empty
		// span, the loop never runs and -1 is returned.
		if (stop > index) {
			step = 1;
		} else {
			step = -1;
		}
		
		int position = -1;
		for (; index != stop; index += step) {
			final View view = (View) this.views.get(index);
			final int start = androidx.recyclerview.widget.OrientationHelper.createOrientationHelper(this.layoutManager, this.layoutManager.getOrientation()).getDecoratedStart(view);
			final int end = androidx.recyclerview.widget.OrientationHelper.createOrientationHelper(this.layoutManager, this.layoutManager.getOrientation()).getDecoratedEnd(view);
			// Both comparisons are inclusive, so a view whose edge just touches a bound counts as
			// visible.
			final boolean startsBeforeEnd = start <= endBound;
			final boolean endsAfterStart = end >= startBound;
			// overlaps the visible bounds, partly or fully
			if (startsBeforeEnd && endsAfterStart) {
				position = layoutManager.getPosition(view);
				break;
			}
		}
		return position;
	}
	
	/**
	 * The argument is only a fallback: an empty span with nothing cached returns it unchanged, so
	 * getEndLine(500) gives 500 and the cache stays Integer.MIN_VALUE.
	 */
	public final int getEndLine(int endLine) {
		if (this.endLine != Integer.MIN_VALUE) {
			endLine = this.endLine;
		} else if (this.views.size() != 0) {
			cacheEndLine();
			endLine = this.endLine;
		}
		return endLine;
	}
	
	/**
	 * Direction -1 scans from the first view onward, any other direction from the last view back.
	 * It keeps the last focusable view whose adapter position has not yet reached position in scan
	 * order and stops at the first that fails. With positions 2, 4 and 6 in a normal layout,
	 * position 5 and direction -1, views 2 and 4 pass, 6 stops the scan and view 4 is returned;
	 * null comes back if the first view already fails.
	 */
	public final View findOneVisibleChild(final int position, final int direction) {
		final ArrayList views = this.views;
		final StaggeredGridLayoutManager layoutManager = this.layoutManager;
		View item = null;
		if (direction == -1) {
			final int size = views.size();
			for (int i = 0; i < size; ++i) {
				final View candidate = (View) views.get(i);
				if ((layoutManager.getReverseLayout() && layoutManager.getPosition(candidate) <= position) || (!layoutManager.getReverseLayout() && layoutManager.getPosition(candidate) >= position) || !candidate.hasFocusable()) {
					break;
				}
				item = candidate;
			}
		} else {
			for (int i = views.size() - 1; i >= 0; --i) {
				final View candidate = (View) views.get(i);
				if ((layoutManager.getReverseLayout() && layoutManager.getPosition(candidate) >= position) || (!layoutManager.getReverseLayout() && layoutManager.getPosition(candidate) <= position) || !candidate.hasFocusable()) {
					break;
				}
				item = candidate;
			}
		}
		return item;
	}
	
	/**
	 * Same lazy caching as getEndLine, measured from the first view's decorated start.
	 */
	public final int getStartLine(int startLine) {
		if (this.startLine != Integer.MIN_VALUE) {
			startLine = this.startLine;
		} else if (this.views.size() != 0) {
			final View view = (View) this.views.get(0);
			final StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
			this.startLine = androidx.recyclerview.widget.OrientationHelper.createOrientationHelper(this.layoutManager, this.layoutManager.getOrientation()).getDecoratedStart(view);
			layoutParams.getClass();
			startLine = this.startLine;
		}
		return startLine;
	}
}
