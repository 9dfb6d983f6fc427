/*
 * Marks the wrapped form field as changed whenever its date picker reports a new date; the picked
 * year, month and day are ignored here.
 */
package app.dorlatec;

import android.widget.DatePicker;

public final class DateChangeListener implements DatePicker.OnDateChangedListener {

	public final FormField field;

	public DateChangeListener(FormField field) {
		this.field = field;
	}

	@Override
	public final void onDateChanged(DatePicker picker, int year, int monthOfYear, int dayOfMonth) {
		this.field.setChanged(true);
	}
}
