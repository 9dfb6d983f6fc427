/*
 * Wraps another SpinnerAdapter and forwards every call to it unchanged, with one exception: the
 * closed spinner always shows its current selection. getView ignores the position it is asked for
 * and passes the spinner's selected position instead. getDropDownView keeps the real position, so
 * the open list still shows every item. Data set observers are registered on the wrapped adapter,
 * so its change notifications reach the spinner directly.
 */
package app.dorlatec;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;

import com.cyletia.android.jalmetra.View.DynamicSpinner;

public final class DynamicSpinnerAdapter implements SpinnerAdapter {

	public final DynamicSpinner spinner;
	public final SpinnerAdapter adapter;

	public DynamicSpinnerAdapter(DynamicSpinner spinner, SpinnerAdapter adapter) {
		this.spinner = spinner;
		this.adapter = adapter;
	}

	@Override
	public final int getCount() {
		return adapter.getCount();
	}

	@Override
	public final View getDropDownView(int position, View convertView, ViewGroup parent) {
		return adapter.getDropDownView(position, convertView, parent);
	}

	@Override
	public final Object getItem(int position) {
		return adapter.getItem(position);
	}

	@Override
	public final long getItemId(int position) {
		return adapter.getItemId(position);
	}

	@Override
	public final int getItemViewType(int position) {
		return adapter.getItemViewType(position);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		// With the selection at 2, a request for position 0 still renders item 2.
		int selectedPosition = spinner.getSelectedItemPosition();
		return adapter.getView(selectedPosition, convertView, parent);
	}

	@Override
	public final int getViewTypeCount() {
		return adapter.getViewTypeCount();
	}

	@Override
	public final boolean hasStableIds() {
		return adapter.hasStableIds();
	}

	@Override
	public final boolean isEmpty() {
		return adapter.isEmpty();
	}

	@Override
	public final void registerDataSetObserver(DataSetObserver observer) {
		adapter.registerDataSetObserver(observer);
	}

	@Override
	public final void unregisterDataSetObserver(DataSetObserver observer) {
		adapter.unregisterDataSetObserver(observer);
	}
}
