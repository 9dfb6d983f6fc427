/*
 * Caches the views of one HorizontalAdapter card and, at construction, sizes the thumbnail and
 * labelText to the adapter's current image params, so both take the same width and height.
 */
package app.ui.adapter;

import app.ui.recycler.RecyclerHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ThumbHolder extends RecyclerHolder {
    public final ImageView thumbnail;
    public final TextView labelText;
    public final TextView titleText;
    public final TextView durationText;
    public final TextView detailText;
    public final TextView countText;

    /**
     * Reads adapter.itemLayoutParams during construction, so the adapter must set it first. The
     * thumbnail and labelText then keep their own params and take its size.
     */
    public ThumbHolder(HorizontalAdapter adapter, View view) {
        super(view);
        this.thumbnail = (ImageView) view.findViewById(2131362253);
        // With params of -1 by 427 px, the thumbnail becomes MATCH_PARENT wide and 427 px high; a
        // missing id throws NullPointerException here rather than at bind.
        this.thumbnail.getLayoutParams().width = adapter.itemLayoutParams.width;
        this.thumbnail.getLayoutParams().height = adapter.itemLayoutParams.height;
        this.labelText = (TextView) view.findViewById(2131362681);
        this.labelText.getLayoutParams().width = adapter.itemLayoutParams.width;
        this.labelText.getLayoutParams().height = adapter.itemLayoutParams.height;
        // The remaining views keep the sizes their layout declares.
        this.titleText = (TextView) view.findViewById(2131362717);
        this.durationText = (TextView) view.findViewById(2131362646);
        this.detailText = (TextView) view.findViewById(2131362651);
        this.countText = (TextView) view.findViewById(2131362656);
    }
}
