/*
 * Marks the wrapped form field as changed on every rating change, whatever the new value or
 * whether the user made it.
 */
package app.dorlatec;

import android.widget.RatingBar;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

	public final FormField field;

	public RatingChangeListener(FormField field) {
		this.field = field;
	}

	@Override
	public final void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
		field.setChanged(true);
	}
}
