/*
 * Holds the image and text views of one search result row; the constructor only hands the row view
 * to RecyclerHolder.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.recycler.RecyclerHolder;

public final class SearchResultHolder extends RecyclerHolder {
    public ImageView image;
    public TextView title;
    public TextView viewCount;
    public TextView categoryLabel;
    public TextView subtitle;
    public TextView placeholder;

    public SearchResultHolder(View itemView) {
        super(itemView);
    }
}
