/*
 * Caches five views of one grid item, found by id once at construction. The ids match
 * ThumbHolder's thumbnail, titleText, durationText, detailText and countText, without labelText
 * and without the resizing ThumbHolder applies.
 */
package app.ui.adapter;

import app.ui.recycler.RecyclerHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class GridHolder2 extends RecyclerHolder {
    public final ImageView thumbnail;
    public final TextView titleText;
    public final TextView durationText;
    public final TextView detailText;
    public final TextView countText;

    public GridHolder2(View view) {
        super(view);
        this.thumbnail = (ImageView) view.findViewById(2131362253);
        this.titleText = (TextView) view.findViewById(2131362717);
        this.durationText = (TextView) view.findViewById(2131362646);
        this.detailText = (TextView) view.findViewById(2131362651);
        this.countText = (TextView) view.findViewById(2131362656);
    }
}
