package app.dorlatec;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public final class SlowScroller extends Scroller {

	/**
	 * Applies to every startScroll, even one that requests zero duration.
	 */
	final static private int SLOW_ANIMATE_DURATION = 350;

	// ignores the requested duration and always scrolls with a fixed one
	@Override
	public final void startScroll(int startX, int startY, int dx, int dy, int duration) {
		super.startScroll(startX, startY, dx, dy, SLOW_ANIMATE_DURATION);
	}

	public SlowScroller(Context context, Interpolator interpolator) {
		super(context, interpolator);
	}
}
