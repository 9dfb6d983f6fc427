/*
 * Holds an item view and six public, mutable view fields that the constructor leaves null, so
 * whoever builds it must fill them before use.
 */
package app.ui.adapter;

import app.ui.recycler.RecyclerHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class PhotoHolder extends RecyclerHolder {
    public TextView detailText;
    public TextView infoText;
    public ImageView photo;
    public TextView subtitleText;
    public TextView titleText;
    public TextView nameText;

    public PhotoHolder(View view) {
        super(view);
    }
}
