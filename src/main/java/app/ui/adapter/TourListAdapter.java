/*
 * Binds a list of Forecasts as one of four row styles picked by kind. Each image loads through
 * ContentAdapter.loadImage, and each row gets a click listener with a per-kind code. The
 * two-argument constructor defaults to kind 1, the plain place card. Kind 4 puts an ad row at
 * every tenth position, so getItemCount, getItemViewType and the bind-time index must stay in
 * step.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cyletia.android.jalmetra.R;

import java.util.List;

import app.timeago.Forecast;
import app.ui.recycler.AdapterListener;
import app.ui.recycler.RecyclerHolder;
import ui.listing.CampCardHolder;
import ui.listing.CampRowHolder;

/**
 * Place list adapter; kind picks the rows: 1 explore-pager tour cards, 2 numbered course spots,
 * 3 the horizontal tour pager of the map screens, 4 travel-course cards with a native-ad row
 * after every nine. Items are Forecasts.
 */
public final class TourListAdapter extends AdapterListener {
    public final Context context;
    public final List items;
    public final int kind;

    public TourListAdapter(Context context, List items, int kind) {
        this.context = context;
        this.items = items;
        this.kind = kind;
    }

    public TourListAdapter(Context context, List items) {
        this(context, items, 1);
    }

    @Override
    public int getItemCount() {
        // n items give n + (n - 1) / 9 rows: 9 items give 9 and 10 give 11. An empty list gives 0,
        // since -1 / 9 truncates to 0.
        return kind == 4 ? items.size() + (items.size() - 1) / 9 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 marks the ad rows at positions 9, 19, 29 and so on; only kind 4 ever returns it.
        return kind == 4 && (position + 1) % 10 == 0 ? 0 : 1;
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (kind) {
            case 2:
                return new ListHolder(inflater.inflate(R.layout.item_course_spot, parent, false));
            case 3:
                return new GridHolder2(inflater.inflate(R.layout.item_map_tour, parent, false));
            case 4:
                if (viewType == 0) return new CampRowHolder(this, inflater.inflate(R.layout.item_jalmetra_list, parent, false));
                return new CampCardHolder(this, inflater.inflate(R.layout.item_list_card, parent, false));
            default:
                return new CardViewHolder(inflater.inflate(R.layout.item_place_card, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        switch (kind) {
            case 2: {
                ListHolder row = (ListHolder) holder;
                Forecast spot = (Forecast) items.get(position);
                // Numbers spots from 1, so the first spot shows 1.
                row.labelText.setText(String.valueOf(position + 1));
                row.titleText.setText(spot.name);
                row.durationText.setText(spot.daysText);
                row.detailText.setText(spot.address);
                ContentAdapter.loadImage(context, spot.tag, row.thumbnail);
                row.itemView.setOnClickListener(new ItemClickListener(11, this, row));
                return;
            }
            case 3: {
                GridHolder2 card = (GridHolder2) holder;
                Forecast tour = (Forecast) items.get(position);
                card.titleText.setText(tour.name);
                card.durationText.setText(tour.address);
                card.detailText.setText(tour.distanceMeters > 0 ? tour.distanceMeters + "m" : "");
                // Shows a position counter such as 2/5 for the second of five tours.
                card.countText.setText((position + 1) + "/" + items.size());
                ContentAdapter.loadImage(context, tour.tag, card.thumbnail);
                card.itemView.setOnClickListener(new ItemClickListener(12, this, card));
                return;
            }
            case 4: {
                // Ad rows have no Forecast behind them, so binding stops here.
                if (holder.getItemViewType() == 0) return;
                CampCardHolder card = (CampCardHolder) holder;
                // Int division counts the ad rows above, so position 10 reads item 9 and position
                // 21 reads item 19.
                Forecast course = (Forecast) items.get(position - Math.round(position / 10));
                card.binding.firstText.setText(course.name);
                // Falls back to the address when the course has no day text.
                card.binding.secondText.setText(course.daysText != null ? course.daysText : course.address);
                ContentAdapter.loadImage(context, course.tag, card.binding.imageView);
                // This listener gets the raw adapter position, with ad rows included.
                card.itemView.setOnClickListener(new ui.listing.ItemClickListener(this, position, 1));
                return;
            }
            default: {
                CardViewHolder card = (CardViewHolder) holder;
                Forecast tour = (Forecast) items.get(position);
                card.titleView.setText(tour.name);
                card.subtitleView.setText(tour.address);
                card.infoView.setText(tour.daysText);
                ContentAdapter.loadImage(context, tour.tag, card.imageView);
                // Kind 1, and any unmatched kind, lands here.
                card.itemView.setOnClickListener(new ItemClickListener(4, this, card));
            }
        }
    }
}
