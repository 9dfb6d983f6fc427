/*
 * Caches the thumbnail and four text views of one list row, found by id once at construction so
 * binding need not search again. It uses ThumbHolder's ids except countText and does no resizing.
 */
package app.ui.adapter;

import app.ui.recycler.RecyclerHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ListHolder extends RecyclerHolder {
    public final ImageView thumbnail;
    public final TextView labelText;
    public final TextView titleText;
    public final TextView durationText;
    public final TextView detailText;

    public ListHolder(View view) {
        super(view);
        this.thumbnail = (ImageView) view.findViewById(2131362253);
        this.labelText = (TextView) view.findViewById(2131362681);
        this.titleText = (TextView) view.findViewById(2131362717);
        this.durationText = (TextView) view.findViewById(2131362646);
        this.detailText = (TextView) view.findViewById(2131362651);
    }
}
