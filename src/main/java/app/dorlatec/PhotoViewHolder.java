/*
 * Holds one photo grid cell's image view for PhotoGridAdapter, adding nothing to RecyclerHolder.
 */
package app.dorlatec;

import app.ui.recycler.RecyclerHolder;

import android.view.View;

public final class PhotoViewHolder extends RecyclerHolder {

	public PhotoViewHolder(final View view) {
		super(view);
	}
}
