/*
 * Forwards two triggers to CampingFragment.applyFilters: a chip change that leaves at least one
 * chip checked, and each value emission once the fragment's shared chipInitialized flag is set.
 * The emission that finds the flag false only sets it.
 */
package app.tour;

import androidx.lifecycle.Observer;

import com.google.android.material.chip.ChipGroup;

import java.util.List;

public final class CampingFilterListener implements com.google.android.material.chip.ChipGroupCompat.OnCheckedStateChangeListener, Observer {
    public final CampingFragment fragment;
    public CampingFilterListener(CampingFragment fragment) {
        this.fragment = fragment;

    }
    @Override
    public void onChanged(Object count) {
        // The first emission only marks the observer as ready.
        if (!this.fragment.chipInitialized)
            this.fragment.chipInitialized = true;
        else
            this.fragment.applyFilters();
    }

    @Override
    public void onCheckedChanged(ChipGroup group, List<Integer> checkedChipIds) {
        // An empty selection is ignored, so the list shown for the last chip stays as it is.
        if (checkedChipIds.size() != 0) this.fragment.applyFilters();
    }
}
