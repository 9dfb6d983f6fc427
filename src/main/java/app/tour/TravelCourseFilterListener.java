/*
 * Forwards every chip change, and each value emission once the fragment's chipInitialized flag is
 * set, to TravelCourseFragment.applyFilters. The emission that finds the flag false only sets it.
 */
package app.tour;

import androidx.lifecycle.Observer;

import com.google.android.material.chip.ChipGroup;

import java.util.List;

public final class TravelCourseFilterListener implements com.google.android.material.chip.ChipGroupCompat.OnCheckedStateChangeListener, Observer {
    public final TravelCourseFragment fragment;

    public TravelCourseFilterListener(TravelCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object count) {
        // The first emission only marks the observer as ready.
        if (!this.fragment.chipInitialized)
            this.fragment.chipInitialized = true;
        else this.fragment.applyFilters();
    }

    @Override
    public void onCheckedChanged(ChipGroup group, List<Integer> checkedChipIds) {
        // With no empty-selection check, unchecking all chips still filters; no chip case matches,
        // so the empty view is shown.
        this.fragment.applyFilters();
    }

}
