/*
 * Handles ViewPager2 page changes for MainActivity, and the constructor's mode decides which pager
 * it serves. Mode 0 updates the tour display for the selected page. It switches between statusText
 * and contentView by the entry's isActive flag, shows the tour name and records currentTourIndex.
 * Any other mode keeps the bottom navigation in step with pages 0 to 3.
 */
package app.main.callbacks;

import app.timeago.Forecast;

import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;

import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.Ui.main.MainActivity;

public final class PageChangeListener extends OnPageChangeCallback {
    public final int mode;
    public final MainActivity activity;

    public PageChangeListener(MainActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        switch (mode) {
            case 0:
                MainActivity activity = this.activity;
                try {
                    // Positions are looked up in filteredTours, which can be shorter than the
                    // pager's page count. An out-of-range position is caught below and leaves the
                    // views and currentTourIndex as they were.
                    if (((Forecast) activity.filteredTours.get(position)).isActive()) {
                        activity.binding.statusText.setText(activity.getString(R.string.inactive_booking));
                        activity.binding.contentView.setVisibility(8);
                        activity.binding.statusText.setVisibility(0);
                    } else {
                        activity.binding.statusText.setVisibility(8);
                        activity.binding.contentView.setVisibility(0);
                    }
                    activity.binding.nameText.setText(((Forecast) activity.filteredTours.get(position)).name);
                    // The index is recorded only after both views have been updated.
                    activity.currentTourIndex = position;
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
                return;
            default:
                MainActivity activity2 = this.activity;
                // Pages 0 to 3 map to home, destinations, packages and lodging; any other position
                // leaves the navigation unchanged.
                if (position != 0) {
                    if (position != 1) {
                        if (position != 2) {
                            if (position == 3) {
                                activity2.binding.bottomNavigation.setSelectedItemId(R.id.lodging);
                            }
                        } else {
                            activity2.binding.bottomNavigation.setSelectedItemId(R.id.packages);
                        }
                    } else {
                        activity2.binding.bottomNavigation.setSelectedItemId(R.id.destinations);
                    }
                } else {
                    activity2.binding.bottomNavigation.setSelectedItemId(R.id.home);
                }
                return;
        }
    }
}
