/*
 * Holds one row of a HeaderAdapter list. When the adapter's header flag is set it keeps only the
 * chip group; otherwise it keeps the thumbnail and four text views. Unlike the other filter
 * holders, it adds no chips to the group itself.
 */
package app.ui.adapter;

import app.ui.recycler.RecyclerHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.chip.ChipGroup;
import com.cyletia.android.jalmetra.R;

public final class SearchFilterHolder extends RecyclerHolder {
    public final boolean chipMode;
    public ImageView imageView;
    public TextView titleView, subtitleView, dateView, countView;
    public ChipGroup chipGroup;

    public SearchFilterHolder(HeaderAdapter adapter, @NonNull View itemView) {
        super(itemView);
        this.chipMode = adapter.header;
        if (!chipMode) {
            this.imageView = itemView.findViewById(R.id.thumbnail);
            this.titleView = itemView.findViewById(R.id.tour_primary_value);
            // The names don't follow the ids: subtitleView holds tour_ic_count, dateView
            // tour_primary_info and countView tour_primary_category.
            this.subtitleView = itemView.findViewById(R.id.tour_ic_count);
            this.dateView = itemView.findViewById(R.id.tour_primary_info);
            this.countView = itemView.findViewById(R.id.tour_primary_category);
        } else {
            this.chipGroup = itemView.findViewById(R.id.chip_group);
        }
    }
}
