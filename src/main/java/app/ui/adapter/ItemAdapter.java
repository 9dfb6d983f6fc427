/*
 * Feeds a RecyclerView whose position 0 is a chip filter header; each later position shows one
 * item, shifted by one. Creating a holder first sets the shared chipMode flag from the view type
 * and then builds the holder, whose constructor copies that flag to choose between header and row.
 * Binding then uses the holder's own copy. Binding a row converts dp paddings to pixels, loads the
 * image with Glide or shows a placeholder, fills the text views and attaches click listeners.
 * Binding the header only hooks the chip group's checked-change listener.
 */
package app.ui.adapter;

import app.data.CallbackAdapter;
import app.timeago.CampDetail;
import app.timeago.Forecast;

import app.ui.recycler.AdapterListener;
import app.ui.recycler.RecyclerHolder;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cyletia.android.jalmetra.R;

import java.util.List;

/**
 * Type 0 binds {@link CampDetail} items, any other type binds {@link Forecast} items.
 * Position 0 is the chip filter header.
 */
public final class ItemAdapter extends AdapterListener {
    /**
     * Fixed per instance: 0 from the context and list constructor, 1 from the no-argument one. It
     * picks both the holder class and the item class.
     */
    public final int type;
    /**
     * Scratch flag that i() writes just before constructing a holder and that the holder
     * constructor reads back.
     */
    public boolean chipMode;
    public Context context;
    /**
     * Raw list, cast element by element to CampDetail or Forecast according to type. It has no
     * header entry, which is why counts and indexes are off by one.
     */
    public List items;

    public ItemAdapter() {
        type = 1;
    }

    public ItemAdapter(Context context, List items) {
        type = 0;
        this.context = context;
        this.items = items;
        chipMode = false;
    }

    @Override
    public final int a() {
        // One more than the items, for the header row. An empty list still yields 1, the header
        // alone.
        return items.size() + 1;
    }

    // The position doubles as view type, so only position 0 gets the chip header
    @Override
    public final int c(int position) {
        return position;
    }

    @Override
    public final void h(RecyclerHolder holder, int listPosition) {
        switch (type) {
            case 0: {
                ThemeFilterHolder viewHolder = (ThemeFilterHolder) holder;
                if (!viewHolder.chipMode) {
                    // Positions 1 to n map to items 0 to n-1.
                    CampDetail theme = (CampDetail) items.get(listPosition - 1);

                    int top, bottom;
                    Resources re = context.getResources();
                    // 4 dp and 8 dp are converted to pixels and truncated by the int cast. At
                    // density 2.0, top is 8 px and bottom is 16 px.
                    top = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, re.getDisplayMetrics());
                    bottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, re.getDisplayMetrics());
                    androidx.recyclerview.widget.RecyclerView.LayoutParams params = new androidx.recyclerview.widget.RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                    View itemView = viewHolder.itemView;
                    itemView.setLayoutParams(params);
                    // The first row gets 8 dp above, the last row 8 dp below, and inner rows 4 dp
                    // on each side so that neighbours add up to 8 dp. With three items, position 3
                    // equals items.size() and takes the last-row padding. With one item the
                    // first-row branch wins, leaving only 4 dp below.
                    if (listPosition == 1) {
                        itemView.setPadding(bottom, bottom, bottom, top);
                    } else if (listPosition == items.size()) {
                        itemView.setPadding(bottom, top, bottom, bottom);
                    } else {
                        itemView.setPadding(bottom, top, bottom, top);
                    }

                    // Only an empty string shows the placeholder; a null URL goes to the Glide
                    // branch. Glide's clear() cancels any load still pending for this recycled
                    // view so it can't overwrite the placeholder.
                    if (theme.imageUrl != null && theme.imageUrl.equals("")) {
                        com.bumptech.glide.Glide.with(context).clear(viewHolder.imageView);
                        viewHolder.imageView.setImageResource(R.drawable.ic_travel_camp_without_image);
                        viewHolder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        viewHolder.subtitleView.setVisibility(View.VISIBLE);
                    } else {
                        com.bumptech.glide.Glide.with(context)
                                .load(theme.imageUrl)
                                .apply(new com.bumptech.glide.request.RequestOptions().format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE).priority(com.bumptech.glide.Priority.HIGH))
                                .into(viewHolder.imageView);
                        // When a real image loads, the no-image text is hidden and the image view
                        // is made visible again.
                        viewHolder.subtitleView.setVisibility(View.INVISIBLE);
                        viewHolder.imageView.setVisibility(View.VISIBLE);
                    }

                    itemView.setOnClickListener(new ItemClickListener(20, this, viewHolder));
                    viewHolder.titleView.setText(theme.title);
                    viewHolder.dateView.setText(theme.date);
                    viewHolder.countView.setText(theme.name);
                    viewHolder.extraView.setText(String.valueOf(theme.rating));
                } else {
                    // The header has no item to bind, so only its chip listener is set. Each bind
                    // replaces the previous listener.
                    viewHolder.chipGroup.setOnCheckedChangeListener(new CallbackAdapter(this, 14));
                }
                break;
            }
            default: {
                ChipListHolder viewHolder = (ChipListHolder) holder;
                if (!viewHolder.chipMode) {
                    Forecast tour = (Forecast) items.get(listPosition - 1);

                    int top, bottom;
                    Resources re = context.getResources();
                    top = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, re.getDisplayMetrics());
                    bottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, re.getDisplayMetrics());
                    androidx.recyclerview.widget.RecyclerView.LayoutParams params = new androidx.recyclerview.widget.RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                    View itemView = viewHolder.itemView;
                    itemView.setLayoutParams(params);
                    if (listPosition == 1) {
                        itemView.setPadding(bottom, bottom, bottom, top);
                    } else if (listPosition == items.size()) {
                        itemView.setPadding(bottom, top, bottom, bottom);
                    } else {
                        itemView.setPadding(bottom, top, bottom, top);
                    }

                    // The same empty-string test as above, here using tour.tag as the image URL.
                    if (tour.tag != null && tour.tag.equals("")) {
                        com.bumptech.glide.Glide.with(context).clear(viewHolder.imageView);
                        viewHolder.imageView.setImageResource(R.drawable.ic_travel_camp_without_image);
                        viewHolder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        viewHolder.subtitleView.setVisibility(View.VISIBLE);
                    } else {
                        com.bumptech.glide.Glide.with(context)
                                .load(tour.tag)
                                .apply(new com.bumptech.glide.request.RequestOptions().format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE).priority(com.bumptech.glide.Priority.HIGH))
                                .into(viewHolder.imageView);
                        viewHolder.subtitleView.setVisibility(View.INVISIBLE);
                        viewHolder.imageView.setVisibility(View.VISIBLE);
                    }

                    itemView.setOnClickListener(new ItemClickListener(22, this, viewHolder));
                    // Only Forecast rows get a long-click action.
                    itemView.setOnLongClickListener(new HolderLongClickDispatcher(this, viewHolder, 2));
                    viewHolder.titleView.setText(tour.name);
                    viewHolder.dateView.setText(tour.startDate);
                } else {
                    viewHolder.chipGroup.setOnCheckedChangeListener(new CallbackAdapter(this, 16));
                }
                break;
            }
        }
    }

    @Override
    public final RecyclerHolder i(ViewGroup parent, int viewType) {
        switch (type) {
            case 0: {
                View view;

                // viewType equals the position, so only position 0 inflates the chip header and
                // every other position gets a row layout. chipMode must be set before the holder
                // is built, because the holder constructor reads it.
                if (viewType == 0) {
                    chipMode = true;
                    view = LayoutInflater.from(context).inflate(R.layout.item_search_chip_group, parent, false);
                } else {
                    chipMode = false;
                    view = LayoutInflater.from(context).inflate(R.layout.item_search_filter_item, parent, false);
                }

                return new ThemeFilterHolder(this, view);
            }
            default: {
                View view;

                if (viewType == 0) {
                    chipMode = true;
                    view = LayoutInflater.from(context).inflate(R.layout.item_search_chip_group, parent, false);
                } else {
                    chipMode = false;
                    // Forecast rows use a different row layout from CampDetail rows.
                    view = LayoutInflater.from(context).inflate(R.layout.item_search_list_item, parent, false);
                }

                return new ChipListHolder(this, view);
            }
        }
    }
}
