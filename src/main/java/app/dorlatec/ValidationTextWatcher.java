/*
 * Marks the wrapped form field as changed from onTextChanged on each text edit; the before and
 * after callbacks are left empty, so nothing else reacts.
 */
package app.dorlatec;

import android.text.Editable;
import android.text.TextWatcher;

public final class ValidationTextWatcher implements TextWatcher {

	public final FormField field;

	public ValidationTextWatcher(FormField field) {
		this.field = field;
	}

	@Override
	public final void afterTextChanged(Editable s) {

	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		field.setChanged(true);
	}
}
