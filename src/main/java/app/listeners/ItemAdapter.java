/*
 * Binds one RecyclerView list to rows of three kinds, fixed by which constructor ran. The two
 * Forecast modes build a search-row layout, load item.tag with Glide and turn item.province into a
 * label through two parallel string lists. The photo mode builds square tiles and draws a border
 * on those whose uri is in keys. Rows get position-based padding and a fresh click listener tied
 * back to this adapter and holder on every bind. markSelected swaps in a new marked-uri list and
 * rebinds one tile.
 */
package app.listeners;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.Ui.ListActivity;

import app.callback.PhotoClickListener;
import app.lifecycle.ActionClickListener;
import app.picker.PhotoHolder;
import app.picker.PhotoTile;
import app.picker.options.PickerOptions;
import app.timeago.Forecast;
import app.dorlatec.DorlaTecFragment;
import app.dorlatec.TourViewHolder;
import app.ui.adapter.ItemClickListener;
import app.ui.adapter.ItemLongClickListener;
import app.ui.recycler.AdapterListener;
import app.ui.recycler.RecyclerHolder;
import androidx.recyclerview.widget.RecyclerView;
import app.util.AppUtils;

import gun0912.tedbottompicker.view.TedSquareFrameLayout;
import gun0912.tedbottompicker.view.TedSquareImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves three row kinds chosen by mode: 0 for search rows hosted by a ListActivity, 1 for tour
 * rows hosted by a DorlaTecFragment, 2 for photo picker tiles. In modes 0 and 1, keys and values
 * are parallel region lists. In mode 2, keys holds the marked uris and values holds the
 * PickerOptions theme.
 */
public final class ItemAdapter extends AdapterListener {

	/**
	 * Set only by the constructors; every switch here sends any value other than 0 or 1 to the
	 * photo-tile branch.
	 */
	public final int mode;
	public Context context;
	/**
	 * Holds Forecast objects in modes 0 and 1 and PhotoTile objects in mode 2; the binders cast
	 * without checking, so a wrong element type throws ClassCastException.
	 */
	public ArrayList items;
	public List keys;
	/**
	 * Typed Object because it is a List of region labels in modes 0 and 1 but a PickerOptions in
	 * mode 2; each branch casts it to what it expects.
	 */
	public Object values;
	/**
	 * Cast to ListActivity in mode 0 and to PhotoClickListener in mode 2; mode 1 never reads it
	 * here.
	 */
	public Object host;

	/**
	 * Leaves context, items, keys, values and host null; they are public and must be assigned
	 * before the RecyclerView asks for a count or a row, since getItemCount dereferences items.
	 */
	public ItemAdapter(){

		mode = 2;
	}

	public ItemAdapter(DorlaTecFragment fragmentContext, Context context, ArrayList items) {

		mode = 1;

		this.host = fragmentContext;
		this.context = context;
		this.items = items;
		// A province found at position i in keys is shown with the string at position i in values,
		// so both arrays must have the same order and length.
		this.keys = AppUtils.getStringArrayAsList(context, R.array.region_keys);
		this.values = AppUtils.getStringArrayAsList(context, R.array.region_values);
	}

	public ItemAdapter(ListActivity listActivityContext, Context context, ArrayList items) {

		mode = 0;

		this.host = listActivityContext;
		this.context = context;
		this.items = items;
		this.keys = AppUtils.getStringArrayAsList(context, R.array.region_keys);
		this.values = AppUtils.getStringArrayAsList(context, R.array.region_values);
	}

	/**
	 * Every mode reports the size of items, so a null items throws NullPointerException.
	 */
	@Override
	public final int getItemCount() {

		switch (mode){

			case 0: return items.size();
			case 1: return items.size();
			default: return items.size();
		}
	}

	@Override
	public final RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		switch (mode){

			case 0: {

				// Inflated against parent without attaching, so the row gets the parent's layout
				// params and the RecyclerView adds it itself.
				View theView = LayoutInflater.from(context).inflate(R.layout.row_search, parent, false);
				SearchResultHolder holder = new SearchResultHolder(theView);
				holder.image = (ImageView) theView.findViewById(R.id.imgThumb);
				holder.placeholder = (TextView) theView.findViewById(R.id.txtSubtitle);
				holder.title = (TextView) theView.findViewById(R.id.txtTitle);
				holder.categoryLabel = (TextView) theView.findViewById(R.id.txtProvince);
				holder.viewCount = (TextView) theView.findViewById(R.id.txtViewCount);
				holder.subtitle = (TextView) theView.findViewById(R.id.txtEnddate);
				return holder;
			}

			case 1: {

				View theView = LayoutInflater.from(context).inflate(R.layout.row_search, parent, false);
				TourViewHolder holder = new TourViewHolder(theView);
				holder.thumbnail = (ImageView) theView.findViewById(R.id.imgThumb);
				holder.subtitleView = (TextView) theView.findViewById(R.id.txtSubtitle);
				holder.titleView = (TextView) theView.findViewById(R.id.txtTitle);
				holder.detailView = (TextView) theView.findViewById(R.id.txtProvince);
				holder.infoView = (TextView) theView.findViewById(R.id.txtViewCount);
				holder.extraView = (TextView) theView.findViewById(R.id.txtEnddate);
				return holder;
			}

			default: {

				// View.inflate with a null root attaches nothing and supplies no parent layout
				// params, unlike the two search-row branches.
				View theView = View.inflate(context, R.layout.row_photo, null);
				PhotoHolder mapHolder = new PhotoHolder(theView);
				mapHolder.frame = (TedSquareFrameLayout) theView.findViewById(R.id.photoLayout);
				mapHolder.thumbnail = (TedSquareImageView) theView.findViewById(R.id.imgThumb);
				return mapHolder;
			}
		}
	}

	@Override
	public final void onBindViewHolder(RecyclerHolder holder, int position) {

		switch (mode){

			case 0:

				Priority priority = Priority.HIGH;
				DiskCacheStrategy memoryCacheStrategy = DiskCacheStrategy.RESOURCE;
				DecodeFormat decodeFormat = DecodeFormat.PREFER_RGB_565;
				SearchResultHolder viewHolder = (SearchResultHolder) holder;
				ArrayList items = this.items;
				Forecast item = (Forecast) items.get(position);
				Context context = this.context;
				Resources resources = context.getResources();
				// 4 dp and 8 dp converted to pixels for this screen; at density 2.0 they become 8
				// and 16 px, truncated toward zero by the int cast.
				int smallPadding = (int) TypedValue.applyDimension(
						TypedValue.COMPLEX_UNIT_DIP, 4, resources.getDisplayMetrics());
				int largePadding = (int) TypedValue.applyDimension(
						TypedValue.COMPLEX_UNIT_DIP, 8, resources.getDisplayMetrics());

				// Mode 0 sets fresh MATCH_PARENT by WRAP_CONTENT params on the row at each bind;
				// mode 1 leaves the inflated params alone.
				RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);

				View theView = viewHolder.itemView;
				theView.setLayoutParams(params);

				// The first row gets the large gap on top and the last row on the bottom, so
				// neighbours sit 4+4 dp apart but the list ends get 8 dp; with a single item,
				// position 0 wins and its bottom stays 4 dp.
				if (position == 0)
					theView.setPadding(largePadding, largePadding, largePadding, smallPadding);
				else
					if (position == items.size() - 1)
						theView.setPadding(largePadding, smallPadding, largePadding, largePadding);
					else
						theView.setPadding(largePadding, smallPadding, largePadding, smallPadding);

				// An empty tag means no image: the pending Glide load on the recycled view is
				// cleared first, so an earlier request cannot land on this row after the
				// placeholder is set. A null tag throws NullPointerException.
				if (item.tag.equals("")) {

					Glide.with(context).clear(viewHolder.image);
					viewHolder.image.setImageResource(R.drawable.notfound_320x240);
					viewHolder.image.setScaleType(ImageView.ScaleType.FIT_XY);
					viewHolder.placeholder.setVisibility(View.VISIBLE);
				} else{

					RequestBuilder requestBuilder = Glide.with(context)
							.load(item.tag);
					// The format and disk-cache options go to AppUtils.loadInto with the priority
					// passed separately, whereas mode 1 applies the same three settings inline.
					AppUtils.loadInto((RequestOptions) ((RequestOptions) new RequestOptions()
							.format(decodeFormat))
							.diskCacheStrategy(memoryCacheStrategy),
							priority, requestBuilder, viewHolder.image);

					viewHolder.placeholder.setVisibility(View.INVISIBLE);
					viewHolder.image.setVisibility(View.VISIBLE);
				}

				// The listener is replaced on every bind, so a click refers to this holder and not
				// to the row this recycled view showed before.
				theView.setOnClickListener(new ItemClickListener(27, ItemAdapter.this, viewHolder));
				viewHolder.title.setText(item.name);
				viewHolder.categoryLabel.setText(item.address);

				// Tab position 8 switches the two lower lines to formatted start and end dates;
				// other tabs show sunIndex with grouping separators inside search_result_guide
				// (12345 becomes 12,345 in an English locale) plus the region label.
				if (((ListActivity) host).tabLayout.getSelectedTabPosition() == 8) {

					viewHolder.viewCount.setText(item.getFormattedStartDate());
					viewHolder.subtitle.setText(item.getFormattedEndDate());
				} else {

					viewHolder.subtitle.setText(String.format(context.getString(R.string.search_result_guide),
							String.format("%,d", item.sunIndex)));

					// A province missing from keys blanks the label, so the recycled view does not
					// keep a previous row's text.
					if (keys.contains(item.province)) {

						int index = keys.indexOf(item.province);

						viewHolder.viewCount.setText((String) ((List) values).get(index));
					} else viewHolder.viewCount.setText("");
				}
				break;

			case 1:

				Priority priority_ = Priority.HIGH;
				DiskCacheStrategy memoryCacheStrategy_ = DiskCacheStrategy.RESOURCE;
				DecodeFormat decodeFormat_ = DecodeFormat.PREFER_RGB_565;
				TourViewHolder viewHolder_ = (TourViewHolder) holder;
				ArrayList items_ = this.items;
				Forecast item_ = (Forecast) items_.get(position);
				Context context_ = this.context;
				Resources resources_ = context_.getResources();
				int smallPadding_ = (int) TypedValue.applyDimension(
						TypedValue.COMPLEX_UNIT_DIP, 4, resources_.getDisplayMetrics());
				int largePadding_ = (int) TypedValue.applyDimension(
						TypedValue.COMPLEX_UNIT_DIP, 8, resources_.getDisplayMetrics());

				View theView_ = viewHolder_.itemView;

				if (position == 0)
					theView_.setPadding(largePadding_, largePadding_, largePadding_, smallPadding_);
				else
					if (position == items_.size() - 1)
						theView_.setPadding(largePadding_, smallPadding_, largePadding_, largePadding_);
					else
						theView_.setPadding(largePadding_, smallPadding_, largePadding_, smallPadding_);

				// Mode 1 uses the smaller notfound_thumb placeholder and leaves the scale type as
				// the layout sets it.
				if (item_.tag.equals("")) {

					Glide.with(context_).clear(viewHolder_.thumbnail);
					viewHolder_.thumbnail.setImageResource(R.drawable.notfound_thumb);
					viewHolder_.subtitleView.setVisibility(View.VISIBLE);
				} else{

					RequestBuilder requestBuilder_ = Glide.with(context_)
							.load(item_.tag);

					requestBuilder_.apply(((RequestOptions) ((RequestOptions) new RequestOptions()
							.format(decodeFormat_))
							.diskCacheStrategy(memoryCacheStrategy_)).priority(priority_)).into(viewHolder_.thumbnail);

					viewHolder_.subtitleView.setVisibility(View.INVISIBLE);
					viewHolder_.thumbnail.setVisibility(View.VISIBLE);
				}

				theView_.setOnClickListener(new ClickDispatcher(3, ItemAdapter.this, viewHolder_));
				theView_.setOnLongClickListener(new ItemLongClickListener(ItemAdapter.this, viewHolder_, 4));
				viewHolder_.titleView.setText(item_.name);
                viewHolder_.detailView.setText(item_.address);
                // extraView is cleared on every bind, since this mode never fills it.
                viewHolder_.extraView.setText("");

				if (keys.contains(item_.province)) {

					int index_ = keys.indexOf(item_.province);

					viewHolder_.infoView.setText((String) ((List) values).get(index_));
				} else viewHolder_.infoView.setText("");
				break;

			default:

				// Stays false for tile types 2 and 3, so those never get the border; other tiles
				// are marked when their uri is in keys.
				boolean isMarked = false;
				PhotoHolder viewHolder__ = (PhotoHolder) holder;
				PhotoTile item__ = (PhotoTile) this.items.get(position);
				int tileType = item__.type;
				Context context__ = this.context;
				PickerOptions theme = (PickerOptions) values;

				// Types 2 and 3 take fixed background and icon from the PickerOptions theme; every
				// other type is loaded from item.uri, center-cropped.
				if (tileType == 2){

					viewHolder__.thumbnail.setBackgroundResource(theme.primaryTileBackground);
					viewHolder__.thumbnail.setImageDrawable(theme.primaryTileIcon);
				} else if (tileType == 3){

					viewHolder__.thumbnail.setBackgroundResource(theme.secondaryTileBackground);
					viewHolder__.thumbnail.setImageDrawable(theme.secondaryTileIcon);
				} else{

					RequestManager glideRequestManager = Glide.with(context__);
					Context managerContext = context__;
					Glide glide = Glide.get(context__);
					RequestBuilder drawableRequest = glideRequestManager.asDrawable();
					Uri uri = item__.uri;
					RequestBuilder glideRequest = drawableRequest.load(uri);
					BaseRequestOptions requestOptions = new RequestOptions();
					com.bumptech.glide.load.resource.bitmap.DownsampleStrategy defaultStrategy = com.bumptech.glide.load.resource.bitmap.DownsampleStrategy.DEFAULT;

					glideRequest.apply(((RequestOptions) requestOptions).centerCrop())
							.into(viewHolder__.thumbnail);
					isMarked = keys.contains(uri);
				}

				// frame is null when the layout lacks photoLayout; otherwise the foreground is
				// thumb_border for a marked uri and null for the rest, which also removes a border
				// left on a recycled tile.
				if (viewHolder__.frame != null) {

					Drawable framelayout = ContextCompat.getDrawable(context__, R.drawable.thumb_border);

					if (!isMarked) framelayout = null;

					viewHolder__.frame.setForeground(framelayout);
				}

				// A null host skips the listener; a non-null host that is not a PhotoClickListener
				// throws ClassCastException here.
				if ((PhotoClickListener) host != null) {

					ActionClickListener listener = new ActionClickListener(3, ItemAdapter.this, viewHolder__);
					viewHolder__.itemView.setOnClickListener(listener);
				}
		}
	}

	// Refreshes the image tile that shows the given uri
	public void markSelected(List keys, Uri uri){

		// The list is replaced rather than merged, so the caller must pass the full set of marked
		// uris; later binds read it for isMarked.
		this.keys = keys;
		int index = 0;

		// Linear search for the first type-1 tile whose uri equals the argument; index ends as -1
		// when none matches, and a null uri throws NullPointerException at the first type-1 tile.
		while (true){

			ArrayList items_ = this.items;

			if (index >= items_.size()){

				index = -1;
				break;
			}

			PhotoTile object = (PhotoTile) items_.get(index);

			if (object.type == 1 && uri.equals(object.uri)) break;
			index++;
		}

		// Only an index above 0 triggers a rebind; -1 and 0 do not. That single row then rebinds
		// and reads its border state from the new keys.
		if (index > 0) notifyItemChanged(index);
	}
    // Name the callbacks use.
    public void updateSelection(List keys, Uri uri) { markSelected(keys, uri); }
}
