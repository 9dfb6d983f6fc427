/*
 * Binds Forecast lists in three layouts chosen by kind, and maps each Forecast's area code to a
 * display name through two parallel string lists. The three-argument constructor reads those lists
 * from resources. The no-argument one leaves context, items and both lists null, so the caller
 * must set activity, items and the lists before the RecyclerView first asks for rows. Kind 2 puts
 * an ad row at every tenth position, and the item count, view type and bind-time index all follow
 * that same rule.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyletia.android.jalmetra.R;

import java.util.Arrays;
import java.util.List;

import app.timeago.Forecast;
import app.ui.recycler.AdapterListener;
import app.ui.recycler.RecyclerHolder;
import ui.listing.ExploreCardHolder;
import ui.listing.ExploreRowHolder;

/**
 * Tour list adapter; kind picks the rows: 1 course cards of the older home, 2 explore cards with a
 * native-ad row after every nine, and the map explorer's pager rows when built with no arguments
 * (the caller then sets activity, items and the category code and name lists). Items are Forecasts.
 */
public final class ItemListAdapter extends AdapterListener {
    public Context context;
    public Activity activity;
    public List items;
    public List<String> primaryLabels, secondaryLabels;
    public final int kind;

    public ItemListAdapter(Context context, List items, int kind) {
        this.context = context;
        this.items = items;
        this.kind = kind;
        // label_keys and label_values are paired by index, so both arrays must list codes and
        // names in the same order.
        primaryLabels = Arrays.asList(context.getResources().getStringArray(R.array.label_keys));
        secondaryLabels = Arrays.asList(context.getResources().getStringArray(R.array.label_values));
    }

    public ItemListAdapter() {
        // kind -1 selects the map pager rows in both switches.
        this.kind = -1;
    }

    /** The name of a cat3 code from the code and name lists, or "" for a code they lack. */
    public final String label(String code) {
        int i = primaryLabels.indexOf(code);
        // indexOf finds only the first match. A code that is not in the list yields an empty label
        // instead of an exception.
        return i < 0 ? "" : secondaryLabels.get(i);
    }

    /** Removes the first count rows from view (the list was cleared). */
    public final void notifyItemsRemoved(int count) {
        // Rows start at 0 here, unlike HeaderAdapter, whose row 0 is a header.
        notifyItemRangeRemoved(0, count);
    }

    @Override
    public int getItemCount() {
        // With n items, kind 2 shows n + (n - 1) / 9 rows; for example, 18 items give 19 rows,
        // with the ad at position 9.
        return kind == 2 ? items.size() + (items.size() - 1) / 9 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return kind == 2 && (position + 1) % 10 == 0 ? 0 : 1;
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The no-argument form only receives activity, so activity is copied into context on the
        // first create. This happens before any bind uses context for image loading.
        if (context == null) context = activity;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (kind) {
            case -1: {
                View view = inflater.inflate(R.layout.item_map3_tour, parent, false);
                PhotoHolder holder = new PhotoHolder(view);
                holder.photo = view.findViewById(R.id.map3_photo);
                holder.titleText = view.findViewById(R.id.map3_title);
                holder.subtitleText = view.findViewById(R.id.map3_subtitle);
                holder.infoText = view.findViewById(R.id.map3_info);
                holder.detailText = view.findViewById(R.id.map3_detail);
                holder.nameText = view.findViewById(R.id.map3_name);
                return holder;
            }
            case 2:
                if (viewType == 0) return new ExploreRowHolder(this, inflater.inflate(R.layout.item_jalmetra_list, parent, false));
                return new ExploreCardHolder(this, inflater.inflate(R.layout.item_list_card, parent, false));
            default:
                return new CardViewHolder(inflater.inflate(R.layout.item_place_card, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        switch (kind) {
            case -1: {
                PhotoHolder row = (PhotoHolder) holder;
                Forecast tour = (Forecast) items.get(position);
                row.titleText.setText(tour.name);
                row.subtitleText.setText(tour.address);
                row.infoText.setText(label(tour.area));
                // Shows a 1-based counter against the list size, such as 3/12 for the third of
                // twelve tours.
                row.nameText.setText((position + 1) + "/" + items.size());
                ContentAdapter.loadImage(context, tour.tag, row.photo);
                row.itemView.setOnClickListener(new ItemClickListener(15, this, row));
                return;
            }
            case 2: {
                // Ad rows have no Forecast behind them, so nothing is bound.
                if (holder.getItemViewType() == 0) return;
                ExploreCardHolder card = (ExploreCardHolder) holder;
                // Subtracts the ad rows above, so position 10 reads item 9. The click listener
                // below still gets the raw position.
                Forecast tour = (Forecast) items.get(position - Math.round(position / 10));
                card.binding.firstText.setText(tour.name);
                card.binding.secondText.setText(tour.address);
                card.binding.thirdText.setText(tour.distanceMeters > 0 ? tour.distanceMeters + "m" : "");
                card.binding.fourthText.setText(label(tour.area));
                ContentAdapter.loadImage(context, tour.tag, card.binding.imageView);
                card.itemView.setOnClickListener(new ui.listing.ItemClickListener(this, position, 3));
                return;
            }
            default: {
                CardViewHolder card = (CardViewHolder) holder;
                Forecast course = (Forecast) items.get(position);
                card.titleView.setText(course.name);
                card.subtitleView.setText(course.address);
                card.infoView.setText(course.daysText);
                ContentAdapter.loadImage(context, course.tag, card.imageView);
                // Kind 1, and any other unmatched kind, uses the plain place card with click code
                // 2.
                card.itemView.setOnClickListener(new ItemClickListener(2, this, card));
            }
        }
    }
}
