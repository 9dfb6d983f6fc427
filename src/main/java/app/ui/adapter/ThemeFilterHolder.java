/*
 * Holds one row of ItemAdapter's CampDetail list. When the adapter's chipMode is set at
 * construction it is the chip filter header; otherwise it is an item row with an image and five
 * text views. The header is built with six fixed category chips in a set order.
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

public final class ThemeFilterHolder extends RecyclerHolder {
    public final boolean chipMode;
    public ImageView imageView;
    public TextView titleView, subtitleView, dateView, countView, extraView;
    public ChipGroup chipGroup;

    public ThemeFilterHolder(ItemAdapter adapter, @NonNull View itemView) {
        super(itemView);
        // Copied only once. The adapter sets chipMode right before creating each holder, so the
        // flag must not change between that write and this read.
        this.chipMode = adapter.chipMode;
        if (!chipMode) {
            this.imageView = itemView.findViewById(R.id.thumbnail);
            this.subtitleView = itemView.findViewById(R.id.tour_no_image_text);
            this.titleView = itemView.findViewById(R.id.tour_primary_value);
            // dateView holds tour_primary_detail, countView tour_primary_address and extraView
            // tour_primary_tag_name.
            this.dateView = itemView.findViewById(R.id.tour_primary_detail);
            this.countView = itemView.findViewById(R.id.tour_primary_address);
            this.extraView = itemView.findViewById(R.id.tour_primary_tag_name);
        } else {
            this.chipGroup = itemView.findViewById(R.id.chip_group);
            com.google.android.material.chip.ChipGroup.LayoutParams params = new com.google.android.material.chip.ChipGroup.LayoutParams(-2, -2);

            // The order sets the chip ids: 0 all, 1 travel course, 2 festival, 3 nature, 4 market,
            // 5 historical. The chip group's checked-change listener sees these ids, so reordering
            // the list changes what each id means.
            ArrayList<String> stringList = new ArrayList<>();
            stringList.add(adapter.context.getString(R.string.filter_all));
            stringList.add(adapter.context.getString(R.string.spot_travel_course));
            stringList.add(adapter.context.getString(R.string.spot_festival));
            stringList.add(adapter.context.getString(R.string.spot_nature));
            stringList.add(adapter.context.getString(R.string.spot_market));
            stringList.add(adapter.context.getString(R.string.spot_historical));

            // Chip 0, the "all" filter, is checked after the loop so the header starts unfiltered.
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
