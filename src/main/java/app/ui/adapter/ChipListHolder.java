/*
 * Holds the views of one row of the search list. The row is either the chip filter header or a
 * normal result row. The choice is fixed at construction by copying the adapter's chipMode, so the
 * adapter must set that flag just before it creates the holder.
 */
package app.ui.adapter;

import app.ui.recycler.RecyclerHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.cyletia.android.jalmetra.R;

import java.util.ArrayList;

public final class ChipListHolder extends RecyclerHolder {
    public final boolean chipMode;
    public ImageView imageView;
    public TextView titleView, subtitleView, dateView;
    public ChipGroup chipGroup;

    public ChipListHolder(ItemAdapter adapter, @NonNull View itemView) {
        super(itemView);
        this.chipMode = adapter.chipMode;
        // In row mode only the image and text views are looked up and chipGroup stays null. In
        // chip mode it is the other way round.
        if (!chipMode) {
            this.imageView = itemView.findViewById(R.id.thumbnail);
            this.subtitleView = itemView.findViewById(R.id.tour_no_image_text);
            this.titleView = itemView.findViewById(R.id.tour_primary_value);
            this.dateView = itemView.findViewById(R.id.tour_ic_count);
        } else {
            this.chipGroup = itemView.findViewById(R.id.chip_group);
            // -2 is WRAP_CONTENT, so each chip is sized to its text in both directions.
            com.google.android.material.chip.ChipGroup.LayoutParams params = new com.google.android.material.chip.ChipGroup.LayoutParams(-2, -2);

            ArrayList<String> stringList = new ArrayList<>(app.util.AppUtils.getStringArrayAsList(adapter.context, R.array.centerToLocationZeroToDash));

            // Each string from the array becomes one checkable chip whose id is its index, so a
            // checked id of 2 means the third array entry. The array needs at least one entry,
            // because chip 0 is always checked to start.
            for (int i = 0; i < stringList.size(); i++) {
                Chip chip = new Chip(adapter.context, null);
                chip.setCheckable(true);
                chip.setTextAppearance(adapter.context, R.style.ChipTextAppearance);
                chip.setText(stringList.get(i));
                chip.setId(i);
                chipGroup.addView(chip, params);
            }
            ((Chip) chipGroup.getChildAt(0)).setChecked(true);
        }
    }
}
