/*
 * Routes each frame of a ValueAnimator to one target, chosen by kind. Depending on kind, it
 * scrolls a tab strip, pushes a layered drawable's progress, scales a text view, sets a sheet
 * background's fraction, sets a collapsing toolbar's scrim alpha, fades scroll bar drawables, or
 * sets a text field's hint expansion. The target is cast for its kind on every frame, so a target
 * that does not match its kind throws ClassCastException at the first update.
 */
package app.ui.recycler;

import android.animation.ValueAnimator;
import android.widget.TextView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
	
	public final Object target;
	public final int kind;
	
	public AnimatorUpdateHandler(final Object target, final int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
		// Any kind outside 0 to 5, negatives included, falls through to the text field hint case.
		switch (kind) {
			case 5: {
                ((TabLayout) this.target).scrollTo((int) valueAnimator.getAnimatedValue(), 0);
                return;
            }
			case 4: {
				final app.anim.AnimatedLayerDrawable drawable = (app.anim.AnimatedLayerDrawable) this.target;
				final app.anim.layer.ProgressLayer layer = drawable.rootLayer;
				if (layer != null) {
					// Progress is read from the drawable's own animator, not from the animator
					// passed in.
					layer.setProgress(drawable.animator.getProgress());
					return;
				}
				
				return;
			}
			case 3: {
				final float scale = (float) valueAnimator.getAnimatedValue();
				final TextView textView = (TextView) this.target;
				textView.setScaleX(scale);
				textView.setScaleY(scale);
				return;
			}
			case 2: {
				final float fraction = (float) valueAnimator.getAnimatedValue();
				final app.shape.ShapeBackground background = ((app.shape.SheetBehavior) this.target).i;
				if (background != null) {
					background.setFraction(fraction);
					return;
				}
				
				return;
			}
			case 1: {
				com.google.android.material.appbar.ScrimAccess.setScrimAlpha((CollapsingToolbarLayout) this.target, (int) valueAnimator.getAnimatedValue());
				return;
			}
			case 0: {
				// The animated value is a 0 to 1 fraction scaled to an alpha byte; 0.5 gives 127
				// after truncation.
				final int alpha = (int)((float)valueAnimator.getAnimatedValue() * 255.0f);
				final ScrollbarController scroller = (ScrollbarController)this.target;
				scroller.thumbDrawable.setAlpha(alpha);
				scroller.trackDrawable.setAlpha(alpha);
				// Invalidating the list makes it redraw, so the new scroll bar alpha shows.
				scroller.recyclerView.invalidate();
				return;
			}
			default: {
                com.google.android.material.textfield.HintAccess.hintHelper((TextInputLayout) this.target).setExpansionFraction((float) valueAnimator.getAnimatedValue());
            }
		}
	}
}
