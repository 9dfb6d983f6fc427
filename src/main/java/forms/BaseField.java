package forms;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import validation.ValidationResult;

/**
 * One field of the review form. attach() builds the field's view (createView) under a title in
 * the form container; a change marks the field changed and clears its error.
 */
public abstract class BaseField {
    public final String tag;
    public ViewGroup container;
    public TextView errorView;
    public boolean changed;

    public BaseField(String tag) {
        this.tag = tag;
    }

    public abstract View createView();

    public abstract Object getValue();

    public abstract String getDisplayValue();

    public abstract ValidationResult validate(Object value);

    public abstract void onFocusChanged(boolean needFocus);

    /** Adds the title, the field's view and an error line to container. */
    public final void attach(ViewGroup container) {
        this.container = container;
        TextView title = new TextView(container.getContext());
        title.setText(tag);
        container.addView(title);
        container.addView(createView());
        errorView = new TextView(container.getContext());
        errorView.setVisibility(View.GONE);
        container.addView(errorView);
    }

    public final void setChanged(boolean changed) {
        this.changed = changed;
        if (errorView != null) errorView.setVisibility(View.GONE);
    }

    /** Validates the current value and shows the message when it is not valid. */
    public final boolean check() {
        ValidationResult result = validate(getValue());
        if (result == null || result.valid) return true;
        errorView.setText(result.message);
        errorView.setVisibility(View.VISIBLE);
        return false;
    }
}
