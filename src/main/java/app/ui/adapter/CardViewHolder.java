/*
 * Looks up the four views of a place card once, when the holder is made, so binding a recycled row
 * only sets their contents.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyletia.android.jalmetra.R;

import app.ui.recycler.RecyclerHolder;

/** Plain place card (item_place_card): image, title, subtitle and a small info line. */
public final class CardViewHolder extends RecyclerHolder {
    public final ImageView imageView;
    public final TextView titleView, subtitleView, infoView;

    /**
     * Each field is null if the inflated layout lacks that id.
     */
    public CardViewHolder(View view) {
        super(view);
        imageView = view.findViewById(R.id.card_image);
        titleView = view.findViewById(R.id.card_title);
        subtitleView = view.findViewById(R.id.card_subtitle);
        infoView = view.findViewById(R.id.card_info);
    }
}
