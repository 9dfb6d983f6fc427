/*
 * Recycler view holder for a search result row, with fields for thumbnail, title, date, subtitle
 * and price views. The constructor does not look them up, so each stays null until assigned.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.recycler.RecyclerHolder;

public final class SearchItemHolder extends RecyclerHolder {
    public ImageView thumbnailView;
    public TextView titleView;
    public TextView dateView;
    public TextView subtitleView;
    public TextView priceView;

    public SearchItemHolder(View view) {
        super(view);
    }
}
