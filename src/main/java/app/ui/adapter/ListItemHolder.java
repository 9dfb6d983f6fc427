/*
 * Holds one row of a MultiItemAdapter list: either a chip filter header or an item row, chosen by
 * the adapter's updating flag at construction. In header mode it builds one checkable chip per
 * entry of the adapter's config list. In row mode it looks up the image and five text views.
 */
package app.ui.adapter;

import app.ui.recycler.RecyclerHolder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.cyletia.android.jalmetra.R;

import java.util.List;

public final class ListItemHolder extends RecyclerHolder {
    public final boolean chipMode;
    public final MultiItemAdapter owner;
    public ImageView imageView;
    public TextView titleView, subtitleView, dateView, countView, extraView;
    public ChipGroup chipGroup;

    public ListItemHolder(MultiItemAdapter adapter, @NonNull View itemView) {
        super(itemView);
        this.owner = adapter;
        this.chipMode = adapter.updating;
        if (!chipMode) {
            this.imageView = itemView.findViewById(R.id.thumbnail);
            this.subtitleView = itemView.findViewById(R.id.tour_no_image_text);
            this.titleView = itemView.findViewById(R.id.tour_primary_value);
            // The ids don't match the field names: dateView holds tour_primary_level, countView
            // holds tour_primary_name and extraView holds tour_primary_tag_name.
            this.dateView = itemView.findViewById(R.id.tour_primary_level);
            this.countView = itemView.findViewById(R.id.tour_primary_name);
            this.extraView = itemView.findViewById(R.id.tour_primary_tag_name);
        } else {
            this.chipGroup = itemView.findViewById(R.id.chip_group);
            com.google.android.material.chip.ChipGroup.LayoutParams params = new com.google.android.material.chip.ChipGroup.LayoutParams(-2, -2);


            // config must be a List of CharSequence values with at least one entry. Chip ids are
            // the list indexes, and chip 0 is always checked first.
            for (int i = 0; i < ((List) owner.config).size(); i++) {
                Chip chip = new Chip((Context) owner.context, null);
                chip.setCheckable(true);
                chip.setTextAppearance(R.style.ChipTextAppearance);
                chip.setText((CharSequence) ((List) owner.config).get(i));
                chip.setId(i);
                chipGroup.addView(chip, params);
            }
            ((Chip) chipGroup.getChildAt(0)).setChecked(true);
        }
    }
}
