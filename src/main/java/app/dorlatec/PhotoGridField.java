/*
 * Form field that shows a three-column grid of photo cells. createView inflates its layout, finds
 * the RecyclerView, and gives it a GridLayoutManager, a GridSpacingDecoration and a
 * PhotoGridAdapter. The adapter points back at this field and uses the field's container context
 * to build its cells, so the container must be set before the grid is laid out.
 */
package app.dorlatec;

import forms.BaseField;
import validation.ValidationResult;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class PhotoGridField extends BaseField {

	public ArrayList items;
	/**
	 * Assigned by createView; null before that runs.
	 */
	public RecyclerView gridView;

	public PhotoGridField(String tag) {
		super(tag);
	}

	@Override
	public final View createView() {
		View root = LayoutInflater.from(container.getContext()).inflate(2131558646, null, false);
		RecyclerView grid = (RecyclerView) root.findViewById(2131362458);
		this.gridView = grid;
		container.getContext();
		GridLayoutManager layout = new GridLayoutManager(container.getContext(), 3);
		grid.setLayoutManager(layout);
		this.gridView.addItemDecoration(new GridSpacingDecoration());
		PhotoGridAdapter adapter = new PhotoGridAdapter(this);
		this.gridView.setAdapter(adapter);
		return root;
	}

	@Override
	public final Object getValue() {
		return null;
	}

	@Override
	public final String getDisplayValue() {
		return null;
	}

	@Override
	public final ValidationResult validate(Object value) {
		String text = (String) value;
		return null;
	}

	@Override
	public final void onFocusChanged(boolean needFocus) {
		return;
	}

}
