/*
 * Restarts the owning TourFragment's tour list from page 1 when its chip selection changes or when
 * the observed value emits, by clearing requesting, resetting pageNo and calling loadTourList. It
 * reads and writes those fields of the fragment directly, and the observer also uses the
 * fragment's hasMore flag to tell its first emission from later ones.
 */
package app.tour;

import androidx.lifecycle.Observer;

import com.google.android.material.chip.ChipGroupCompat.OnCheckedStateChangeListener;

import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;

public final class ChipFilterListener implements OnCheckedStateChangeListener, Observer {
    public final TourFragment owner;

    public ChipFilterListener(TourFragment tourFragment) {
        this.owner = tourFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        Integer value = (Integer) obj;
        TourFragment tourFragment = this.owner;
        // The first emission only marks the observer as started; later ones reload from page 1
        if (!tourFragment.hasMore) {
            tourFragment.hasMore = true;
        } else {
            tourFragment.requesting = false;
            tourFragment.pageNo = 1;
            tourFragment.loadTourList();
        }
    }

    @Override // OnCheckedStateChangeListener
    public void onCheckedChanged(ChipGroup chipGroup, java.util.List<Integer> arrayList) {
        TourFragment tourFragment = this.owner;
        // When the selection becomes empty because no chip is checked, the list is not reloaded.
        if (arrayList.size() != 0) {
            tourFragment.requesting = false;
            tourFragment.pageNo = 1;
            tourFragment.loadTourList();
        }
    }
}
