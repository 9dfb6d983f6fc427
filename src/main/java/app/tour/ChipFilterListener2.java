/*
 * Forwards chip changes with at least one chip checked, and each value emission once the
 * fragment's shared initialized flag is set, to FestivalListFragment.applyFilters. The emission
 * that finds the flag false only sets it and does not filter.
 */
package app.tour;

import androidx.lifecycle.Observer;

import com.google.android.material.chip.ChipGroup;

import java.util.List;

public final class ChipFilterListener2 implements com.google.android.material.chip.ChipGroupCompat.OnCheckedStateChangeListener, Observer {
    public final FestivalListFragment fragment;
    public ChipFilterListener2(FestivalListFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public void onChanged(Object count) {
        // The first emission only marks the observer as ready.
        if (!this.fragment.initialized)
            this.fragment.initialized = true;
        else
            this.fragment.applyFilters();
    }

    @Override
    public void onCheckedChanged(ChipGroup group, List<Integer> checkedChipIds) {
        // An empty selection is ignored, so the list shown for the last chip stays as it is.
        if (checkedChipIds.size() != 0)
            this.fragment.applyFilters();
    }
}
