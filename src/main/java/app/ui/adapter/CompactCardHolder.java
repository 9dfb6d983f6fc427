/*
 * Caches the thumbnail and three text views of a compact card row so binding code can set them
 * without repeated lookups.
 */
package app.ui.adapter;

import app.ui.recycler.RecyclerHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyletia.android.jalmetra.R;

public final class CompactCardHolder extends RecyclerHolder {
    public final ImageView thumbnailView;
    public final TextView titleView, subtitleView, dateView;

    public CompactCardHolder(View view) {
        super(view);
        this.thumbnailView = view.findViewById(R.id.thumbnail);
        this.titleView = view.findViewById(R.id.tour_primary_value);
        // The field names don't follow the ids: subtitleView holds tour_primary_desc and dateView
        // holds tour_primary_title.
        this.subtitleView = view.findViewById(R.id.tour_primary_desc);
        this.dateView = view.findViewById(R.id.tour_primary_title);
    }
}
