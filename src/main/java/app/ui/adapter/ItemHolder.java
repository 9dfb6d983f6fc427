/*
 * Holds the image and three text views of one list row, found once by ID when the holder is
 * created.
 */
package app.ui.adapter;

import com.cyletia.android.jalmetra.R;
import app.ui.recycler.RecyclerHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ItemHolder extends RecyclerHolder {
    public final ImageView image;
    public final TextView description;
    public final TextView subtitle;
    public final TextView title;

    /**
     * findViewById returns null for any ID the given view does not contain, and the fields keep
     * whatever it returns.
     */
    public ItemHolder(View view) {
        super(view);
        image = view.findViewById(R.id.imgView);
        title = view.findViewById(R.id.txtTitle);
        subtitle = view.findViewById(R.id.txtSubtitle);
        description = view.findViewById(R.id.txtDescription);
    }
}
