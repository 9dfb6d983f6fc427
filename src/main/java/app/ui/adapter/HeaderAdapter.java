package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.Ui.MainActivity;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroupCompat;

import java.util.List;

import app.data.CallbackAdapter;
import app.timeago.Forecast;
import app.ui.recycler.AdapterListener;
import app.ui.recycler.RecyclerHolder;

/**
 * List with a chip header: row 0 is a chip group of categories, rows 1.. are places (item i - 1).
 * kind 0 = city courses, 2 = spot lists; built with no arguments it is the map list and the caller
 * sets context, items and the two label arrays.
 */
public final class HeaderAdapter extends AdapterListener {
    public Context context;
    public List items;
    public List<String> primaryArray, secondaryArray;
    public boolean loaded;
    /** True while the header row's holder is being made (SearchFilterHolder reads it). */
    public boolean header;
    public final int kind;

    /** All, nature, history, recreation, experience, architecture, culture, leisure sports, camping, shopping, food, stays. */
    static final int[] SPOT_CHIP_IDS = {R.id.cat0101, R.id.view_00e3, R.id.view_00df, R.id.view_00ea, R.id.view_00d9, R.id.view_00d5,
            R.id.view_00d6, R.id.view_00e0, R.id.view_00d2, R.id.view_00ec, R.id.view_00eb, R.id.view_00e1};

    public HeaderAdapter(Context context, List items, int kind) {
        this.context = context;
        this.items = items;
        this.kind = kind;
    }

    public HeaderAdapter() {
        this.kind = -1;
    }

    public final void notifyRemoved(int count) {
        notifyItemRangeRemoved(1, count);
    }

    public final void notifyRangeInserted(int start, int count) {
        notifyItemRangeInserted(start + 1, count);
    }

    @Override
    public int getItemCount() {
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        header = viewType == 0;
        View view = LayoutInflater.from(parent.getContext())
                .inflate(header ? R.layout.layout_chip_carousel : R.layout.item_spot_row, parent, false);
        SearchFilterHolder holder = new SearchFilterHolder(this, view);
        if (header) {
            // CityActivity's spot chips carry the category view ids its lists switch on; courses and home A's
            // tour lists (TourListFragment.selectCategory) pick by index
            boolean homeA = context instanceof MainActivity;
            String[] labels = context.getResources().getStringArray(homeA ? R.array.mapsb_tour_chips
                    : kind == 2 ? R.array.city_spot_chips : R.array.city_course_chips);
            for (int i = 0; i < labels.length; i++) {
                Chip chip = new Chip(context, null);
                chip.setCheckable(true);
                chip.setText(labels[i]);
                chip.setId(kind == 2 && !homeA ? SPOT_CHIP_IDS[i] : i);
                holder.chipGroup.addView(chip);
            }
            if (labels.length > 0) ((Chip) holder.chipGroup.getChildAt(0)).setChecked(true);
            holder.chipGroup.setSingleSelection(true);
            if (kind == 2) {
                ChipGroupCompat.setOnCheckedStateChangeListener(holder.chipGroup, new CallbackAdapter(this, 13));
            } else {
                CallbackAdapter listener = new CallbackAdapter(this, kind == 0 ? 10 : 11);
                holder.chipGroup.setOnCheckedChangeListener((group, checkedId) -> listener.i(checkedId));
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        if (position == 0) return;
        SearchFilterHolder row = (SearchFilterHolder) holder;
        Forecast place = (Forecast) items.get(position - 1);
        row.titleView.setText(place.name);
        row.subtitleView.setText(place.address);
        row.dateView.setText(place.daysText);
        row.countView.setText(place.distanceMeters > 0 ? place.distanceMeters + "m" : "");
        ContentAdapter.loadImage(context, place.tag, row.imageView);
        row.itemView.setOnClickListener(new ItemClickListener(kind == 0 ? 3 : kind == 2 ? 19 : 5, this, row));
    }
}
