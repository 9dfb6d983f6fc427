/*
 * Builds one of two row kinds, chosen once in the constructor from the adapter's updating flag: a
 * card row that only looks up its views, or a chip row that creates one checkable chip per label.
 * The views of the other kind stay null, so binding code must check hasChips first.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyletia.android.jalmetra.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.List;

import app.ui.recycler.RecyclerHolder;

/**
 * Row of MultiItemAdapter mode 0: the first row (hasChips) is the chip carousel built from the
 * adapter's labels, every other row a festival card.
 */
public final class ChipGroupViewHolder extends RecyclerHolder {
    public final boolean hasChips;
    public final MultiItemAdapter owner;
    public ImageView image;
    public TextView title, subtitle, info, detail, extra;
    public ChipGroup chipGroup;

    public ChipGroupViewHolder(MultiItemAdapter adapter, View itemView) {
        super(itemView);
        this.owner = adapter;
        // Read at construction time, so the adapter must set updating before it creates the chip
        // row; the holder keeps its kind even if the flag changes later.
        this.hasChips = adapter.updating;
        if (!hasChips) {
            image = itemView.findViewById(R.id.thumbnail);
            title = itemView.findViewById(R.id.tour_primary_level);
            subtitle = itemView.findViewById(R.id.tour_primary_value);
            info = itemView.findViewById(R.id.tour_primary_name);
            detail = itemView.findViewById(R.id.tour_primary_tag_name);
            extra = itemView.findViewById(R.id.tour_no_image_text);
        } else {
            chipGroup = itemView.findViewById(R.id.chip_group);
            // owner.config must be a List of CharSequence labels and owner.source a Context, or
            // the casts throw.
            List labels = (List) owner.config;
            for (int i = 0; i < labels.size(); i++) {
                Chip chip = new Chip((Context) owner.source, null);
                chip.setCheckable(true);
                chip.setText((CharSequence) labels.get(i));
                // The id is the label's index; for example, labels [A, B, C] give ids 0, 1 and 2,
                // so a checked id maps straight back to its label.
                chip.setId(i);
                chipGroup.addView(chip);
            }
            // With no labels nothing is checked; otherwise the first chip starts checked.
            if (chipGroup.getChildCount() > 0) ((Chip) chipGroup.getChildAt(0)).setChecked(true);
        }
    }
}
