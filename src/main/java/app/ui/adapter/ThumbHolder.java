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
     * thumbnail and labelText then share that one params object and take the same size.
     */
    public ThumbHolder(HorizontalAdapter adapter, View view) {
        super(view);
        this.thumbnail = (ImageView) view.findViewById(2131362253);
        this.thumbnail.setLayoutParams(adapter.itemLayoutParams);
        this.labelText = (TextView) view.findViewById(2131362681);
        this.labelText.setLayoutParams(adapter.itemLayoutParams);
        this.titleText = (TextView) view.findViewById(2131362717);
        this.durationText = (TextView) view.findViewById(2131362646);
        this.detailText = (TextView) view.findViewById(2131362651);
        this.countText = (TextView) view.findViewById(2131362656);
    }
}
