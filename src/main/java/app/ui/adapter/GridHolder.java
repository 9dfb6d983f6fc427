/*
 * Holds one grid card's image, placeholder label and two text views; GridAdapter assigns and sizes
 * them right after construction.
 */
package app.ui.adapter;

import app.ui.recycler.RecyclerHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class GridHolder extends RecyclerHolder {
    public ImageView image;
    public TextView placeholderText;
    public TextView subtitleText;
    public TextView titleText;

    public GridHolder(View view) {
        super(view);
    }
}
