/*
 * Row holder with one image view and five text views for a tour entry; the constructor leaves
 * every field null, so the binding code must assign them.
 */
package app.dorlatec;

import app.ui.recycler.RecyclerHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class TourViewHolder extends RecyclerHolder {

	public ImageView thumbnail;
	public TextView titleView;
	public TextView subtitleView;
	public TextView detailView;
	public TextView infoView;
	public TextView extraView;

	public TourViewHolder(final View view) {
		super(view);
	}
}
