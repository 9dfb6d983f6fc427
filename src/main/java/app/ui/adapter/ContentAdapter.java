/*
 * Binds one RecyclerView list whose item class and row layout are fixed by the kind given at
 * construction. Create and bind both switch on that kind, so the items must match the kind or the
 * casts in onBindViewHolder fail. Images for every kind go through the static loadImage, which the
 * other adapters in this package also call. Kind 5 interleaves native-ad rows, so getItemCount,
 * getItemViewType and the bind-time index mapping must agree on one ad per ten positions. Clicks
 * go to listener objects that get a code and this adapter.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cyletia.android.jalmetra.R;

import java.util.List;

import app.timeago.CampItem;
import app.timeago.Forecast;
import app.timeago.RelativeTimeFormatter;
import app.ui.recycler.AdapterListener;
import app.ui.recycler.RecyclerHolder;
import ui.listing.TourCardHolder;
import ui.listing.TourRowHolder;

/**
 * List adapter whose kind, fixed at construction, picks row and item type:
 * 0 camp rows (CampItem), 3 YouTube cards and 4 YouTube rows (RelativeTimeFormatter),
 * 5 camp cards with a native-ad row after every nine (CampItem),
 * 6 and 8 place cards (Forecast).
 */
public final class ContentAdapter extends AdapterListener {
    public final Context context;
    public final List items;
    public final int kind;

    public ContentAdapter(Context context, List items, int kind) {
        this.context = context;
        this.items = items;
        this.kind = kind;
    }

    /** Loads url into view; an empty url leaves the placeholder. */
    public static void loadImage(Context context, String url, ImageView view) {
        // A recycled view may still hold an earlier image or pending load. Clearing the Glide
        // request for the view before setting the placeholder keeps an old picture off a row whose
        // item has no url.
        if (url == null || url.isEmpty()) {
            Glide.with(context).clear(view);
            view.setImageResource(R.drawable.ic_image_view);
            return;
        }
        Glide.with(context).load(url).into(view);
    }

    /**
     * Worked numbers: 10 items give 10 + 9 / 9 = 11 rows, 9 items give 9 and 19 give 21. With no
     * items, (-1) / 9 truncates to 0 in Java, so an empty list shows no rows.
     */
    @Override
    public int getItemCount() {
        // Kind 5 adds one ad row for every nine items.
        return kind == 5 ? items.size() + (items.size() - 1) / 9 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 9, 19, 29 and so on are ad rows (type 0). Every other position, and every
        // position for other kinds, is type 1.
        return kind == 5 && (position + 1) % 10 == 0 ? 0 : 1;
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Only kind 5 looks at viewType; each other kind makes a single holder type whatever
        // viewType is.
        switch (kind) {
            case 0:
                return new ListItemHolder2(inflater.inflate(R.layout.item_camp_row, parent, false));
            case 3:
                return new CompactCardHolder(inflater.inflate(R.layout.item_video_card, parent, false));
            case 4:
                return new ItemHolder(inflater.inflate(R.layout.item_video_row, parent, false));
            case 5:
                if (viewType == 0) return new TourRowHolder(this, inflater.inflate(R.layout.item_jalmetra_list, parent, false));
                return new TourCardHolder(this, inflater.inflate(R.layout.item_list_card, parent, false));
            default:
                return new CardViewHolder(inflater.inflate(R.layout.item_place_card, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        switch (kind) {
            case 0: {
                ListItemHolder2 row = (ListItemHolder2) holder;
                CampItem camp = (CampItem) items.get(position);
                row.nameText.setText(camp.name);
                row.dateText.setText(camp.address);
                row.countText.setText(camp.campType);
                loadImage(context, camp.imageUrl, row.thumbnail);
                row.itemView.setOnClickListener(new ItemClickListener(1, this, row));
                return;
            }
            case 3: {
                CompactCardHolder card = (CompactCardHolder) holder;
                RelativeTimeFormatter video = (RelativeTimeFormatter) items.get(position);
                card.titleView.setText(video.key);
                card.subtitleView.setText(video.source);
                card.dateView.setText(video.formatRelative());
                loadImage(context, video.label, card.thumbnailView);
                card.itemView.setOnClickListener(new ItemClickListener(18, this, card));
                return;
            }
            case 4: {
                ItemHolder row = (ItemHolder) holder;
                RelativeTimeFormatter video = (RelativeTimeFormatter) items.get(position);
                row.title.setText(video.key);
                row.subtitle.setText(video.source);
                row.description.setText(video.formatRelative());
                loadImage(context, video.label, row.image);
                row.itemView.setOnClickListener(new ItemClickListener(24, this, row));
                return;
            }
            case 5: {
                // Ad rows map to no item, so binding stops here.
                if (holder.getItemViewType() == 0) return;
                TourCardHolder card = (TourCardHolder) holder;
                // position / 10 is int division and counts the ad rows above this position, so
                // position 10 maps to item 9 and position 20 to item 18.
                CampItem camp = (CampItem) items.get(position - Math.round(position / 10));
                card.binding.thirdText.setText(camp.name);
                card.binding.firstText.setText(camp.address);
                card.binding.secondText.setText(camp.lineIntro);
                loadImage(context, camp.imageUrl, card.binding.imageView);
                // Unlike the other kinds, this listener gets the raw list position with ad rows
                // included, not the item index.
                card.itemView.setOnClickListener(new ui.listing.ItemClickListener(this, position, 0));
                return;
            }
            default: {
                CardViewHolder card = (CardViewHolder) holder;
                Forecast place = (Forecast) items.get(position);
                card.titleView.setText(place.name);
                card.subtitleView.setText(place.address);
                card.infoView.setText(place.daysText);
                loadImage(context, place.tag, card.imageView);
                // Any kind that reaches the default branch other than 6, including 8, gets click
                // code 8.
                card.itemView.setOnClickListener(new ItemClickListener(kind == 6 ? 6 : 8, this, card));
            }
        }
    }
}
