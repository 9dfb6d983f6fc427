/*
 * Supplies exactly six cells, two full rows of the three-column grid, with no backing data.
 * onCreateViewHolder builds a centre-cropped GridImageView with a fixed id and a background colour
 * taken from the field's container context. onBindViewHolder gives each cell an ItemClickListener
 * that carries this adapter, the cell index and the value 4.
 */
package app.dorlatec;

import app.ui.recycler.AdapterListener;
import app.ui.recycler.RecyclerHolder;
import ui.listing.ItemClickListener;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.cyletia.android.jalmetra.View.GridImageView;

public final class PhotoGridAdapter extends AdapterListener {

	public final PhotoGridField gridField;

	public PhotoGridAdapter(PhotoGridField gridField) {
		this.gridField = gridField;
	}

	@Override
	public int getItemCount() {
		return 6;
	}

	@Override
	public void onBindViewHolder(RecyclerHolder holder, int index) {
		PhotoViewHolder vh = (PhotoViewHolder)holder;
		vh.itemView.setOnClickListener(
			new ItemClickListener(
				this, index, 4)
		);
	}

	@Override
	public RecyclerHolder onCreateViewHolder(ViewGroup parent, int type) {
		GridImageView imageView = new GridImageView(gridField.container.getContext(), null, 0);
		imageView.setId(2131362174);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		imageView.setBackgroundColor(gridField.container.getContext().getColor(2131099779));
		return new PhotoViewHolder(imageView);
	}
}
