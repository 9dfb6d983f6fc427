// Stands in for Material 1.6's ChipGroup.OnCheckedStateChangeListener and setOnCheckedStateChangeListener,
// which the served Material 1.4.0 lacks. Built on 1.4.0's single-selection OnCheckedChangeListener.
package com.google.android.material.chip;

import java.util.List;

public final class ChipGroupCompat {
    public interface OnCheckedStateChangeListener {
        void onCheckedChanged(ChipGroup group, List<Integer> checkedIds);
    }

    /** The listener gets the checked chip ids (empty when none) each time the group's checked chip changes. */
    public static void setOnCheckedStateChangeListener(ChipGroup group, final OnCheckedStateChangeListener listener) {
        if (listener == null) {
            group.setOnCheckedChangeListener(null);
            return;
        }
        group.setOnCheckedChangeListener(new ChipGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(ChipGroup g, int checkedId) {
                listener.onCheckedChanged(g, g.getCheckedChipIds());
            }
        });
    }
}
