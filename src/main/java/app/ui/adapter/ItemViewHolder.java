/*
 * Row holder that looks up its three TextViews once at construction, so binding code can set them
 * without repeated lookups. Case 0 of ItemClickListener reads its binding position to pick a
 * Notice.
 */
package app.ui.adapter;

import app.ui.recycler.RecyclerHolder;

import android.view.View;
import android.widget.TextView;

import com.cyletia.android.jalmetra.R;

public final class ItemViewHolder extends RecyclerHolder {
    public final TextView subtitleView;
    public final TextView infoView;
    public final TextView titleView;

    public ItemViewHolder(View view) {
        super(view);

        // Initialize the views using findViewById
        this.titleView = (TextView) view.findViewById(R.id.timelineTitle);
        this.subtitleView = (TextView) view.findViewById(R.id.timeStamp);
        this.infoView = (TextView) view.findViewById(R.id.watchersText);
    }
}
