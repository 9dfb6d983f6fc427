/*
 * Caches a thumbnail and five text views of one row, found by id once at construction so binding
 * does not search the view tree again. Its thumbnail, titleText, ratingText, nameText and
 * countText use the same ids as CardAdapter's ProfileHolder flag, summary, status, name and count.
 */
package app.ui.adapter;

import app.ui.recycler.RecyclerHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class CompactHolder extends RecyclerHolder {
    public final ImageView thumbnail;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView ratingText;
    public final TextView nameText;
    public final TextView countText;

    public CompactHolder(View view) {
        super(view);
        this.thumbnail = (ImageView) view.findViewById(2131362253);
        this.subtitleText = (TextView) view.findViewById(2131362681);
        this.titleText = (TextView) view.findViewById(2131362717);
        this.ratingText = (TextView) view.findViewById(2131362654);
        this.nameText = (TextView) view.findViewById(2131362680);
        this.countText = (TextView) view.findViewById(2131362685);
    }
}
