package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.recycler.RecyclerHolder;

/** Search result card of SearchResultAdapter; the adapter looks its views up. */
public final class TourViewHolder extends RecyclerHolder {
    public ImageView thumbnailView;
    public View subtitleView;
    public TextView titleView, dateView, priceView;

    public TourViewHolder(View view) {
        super(view);
    }
}
