/*
 * Form field whose input widget depends on kind: 0 is a text box, 1 is a date picker, and any
 * other value is a rating bar. createView inflates the matching layout, stores the widget in
 * inputView, and attaches a listener that marks the field changed on each edit. Every other method
 * casts inputView according to the same kind, so createView must run first. getValue and
 * getDisplayValue return the text, or for the other kinds the string from formatValue. validate
 * checks the widget against a rule for its kind and uses a string resource as the message.
 */
package app.dorlatec;

import forms.BaseField;
import validation.ValidationResult;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RatingBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public final class FormField extends BaseField {

	/**
	 * Set once in the constructor; it selects the widget, the value format and the validation
	 * rule.
	 */
	public final int kind;

	/**
	 * Null until createView runs; its runtime type must match kind, or the casts throw.
	 */
	public View inputView;

	private final void setValid(boolean value) {
	}

	private final void setRequired(boolean value) {
	}

	@Override
	public final View createView() {
		View view;
		switch (kind) {
			case 0: {
				view = LayoutInflater.from(container.getContext()).inflate(2131558644, null, false);
				EditText input = (EditText) view.findViewById(2131362143);
				inputView = input;
				input.addTextChangedListener(new ValidationTextWatcher(this));
				return view;
			}
			case 1: {
				view = LayoutInflater.from(container.getContext()).inflate(2131558645, null, false);
				DatePicker picker = (DatePicker) view.findViewById(2131362089);
				inputView = picker;
				// Re-initialises the picker with its own current date only so that
				// DateChangeListener is attached.
				picker.init(picker.getYear(), ((DatePicker) inputView).getMonth(), ((DatePicker) inputView).getDayOfMonth(), new DateChangeListener(this));
				return view;
			}
			default: {
				view = LayoutInflater.from(container.getContext()).inflate(2131558648, null, false);
				RatingBar bar = (RatingBar) view.findViewById(2131362431);
				inputView = bar;
				bar.setOnRatingBarChangeListener(
					new RatingChangeListener(this)
				);
				return view;
			}
		}
	}

	@Override
	public final Object getValue() {
		String text;
		Editable editable;
		switch (kind) {
			case 0:
				editable = ((EditText) inputView).getText();
				// A null Editable is reported as the empty string.
				if (editable != null) {
					text = editable.toString();
					return text;
				} else {
					text = "";
				}
				return text;
			case 1:
				return formatValue();
			default:
				return formatValue();
		}
	}

	@Override
	public final String getDisplayValue() {

		String text;
		Editable editable;

		switch (kind) {
			case 0:
				editable = ((EditText)this.inputView).getText();
				if(editable != null) {
					text = editable.toString();
				} else {
					text = "";
				}
				if(!text.isEmpty()) {
					return text;
				}

				return "";
			case 1:
				text = formatValue();
				if(text.isEmpty()) {
					return "";
				}
				return text;
			default:
				text = formatValue();
				if(text.isEmpty()) {
					return "";
				}
				return text;
		}
	}

	@Override
	public final ValidationResult validate(Object value) {

		String text;

		switch (kind) {
			case 0: {
				text = (String)value;
				// Valid only when the text box holds at least one character.
				boolean filled = ((EditText) inputView).getText().toString().equals("") ^ true;
				return new ValidationResult(filled, container.getContext().getString(2131952271));
			}
			case 1: {
				text = (String)value;

				SimpleDateFormat nowFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
				// Today is formatted as zero-padded yyyy-MM-dd, so the two strings sort in the
				// same order as the dates they hold.
				String today = nowFormat.format(new Date());

				// DatePicker months are zero-based, hence the +1; single-digit months and days are
				// not padded yet.
				String date = ((DatePicker) inputView).getYear() +
					"-" + (((DatePicker) inputView).getMonth() + 1) +
					"-" + ((DatePicker) inputView).getDayOfMonth();

				// Parsing and reformatting pads month and day to two digits, so the comparison
				// below orders the dates correctly; on a ParseException the unpadded string is
				// kept.
				try {
					SimpleDateFormat dateParser = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
					Date parsed = dateParser.parse(date);
					Objects.requireNonNull(parsed);
					date = nowFormat.format(parsed);
				} catch (ParseException e) {
                    e.printStackTrace();
                }

				// valid when the picked date is not after today
				boolean notInFuture = !(date.compareTo(today) > 0);

				return new ValidationResult(notInFuture, container.getContext().getString(2131952272));
			}
			default: {
				text = (String)value;
				// Only a rating of exactly zero fails.
				boolean rated = ((RatingBar) inputView).getRating() != 0.0F;
				return new ValidationResult(rated, container.getContext().getString(2131952274));
			}
		}
	}

	@Override
	public final void onFocusChanged(boolean needFocus) {
		switch (kind) {
			case 0:
				// Only the text kind acts here, hiding the soft keyboard from the text box's
				// window.
				InputMethodManager imm = (InputMethodManager) container.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm != null) {
					imm.hideSoftInputFromWindow(((EditText) inputView).getWindowToken(), 0);
				}
				return;
			default:
				return;
		}
	}

	public FormField(String tag, int type) {
		super(tag);
		kind = type;
	}

	/**
	 * Kind 1 returns the picked date as padded yyyy-MM-dd. Any other kind reads inputView as a
	 * RatingBar, so this must not be called for kind 0.
	 */
	public String formatValue() {
		String text;
		switch (kind) {
			case 1: {
				String date = ((DatePicker) inputView).getYear() +
					"-" + (((DatePicker) inputView).getMonth() + 1) +
					"-" +
					((DatePicker) inputView).getDayOfMonth();

				try {
					SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
					SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
					Date d = inputFormat.parse(date);
					Objects.requireNonNull(d);
					date = outputFormat.format(d);
				} catch (ParseException e) {
					e.printStackTrace();
				}

				return date;
			}
			default:
				// A zero rating gives the empty string; otherwise the float is followed by a
				// string resource, so 3.5 becomes "3.5" plus that resource's text.
				if(((RatingBar) inputView).getRating() == 0.0F) {
					text = "";
				} else {
					text = ((RatingBar) inputView).getRating() + container.getContext().getString(2131952366);
				}
				return text;
		}
	}
}
