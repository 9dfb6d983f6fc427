/*
 * Handles two kinds of click on the search screen with one listener class. Mode 0 opens the detail
 * screen for the currently selected tour through the activity's pickerLauncher. Any other mode
 * switches between the map layout and the content layout. All the state it reads and writes lives
 * on the given SearchActivity and its binding.
 */
package jalmetra.ui.handlers;

import app.timeago.Forecast;

import android.content.Intent;
import android.view.View;

import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.Ui.detail.DetailActivity;
import com.cyletia.android.jalmetra.Ui.search.SearchActivity;

public final class SearchClickListener implements View.OnClickListener {
    public final SearchActivity activity;
    /**
     * 0 selects the detail launch; every other value selects the layout toggle.
     */
    public final int mode;

    public SearchClickListener(SearchActivity searchActivity, int i) {
        this.mode = i;
        this.activity = searchActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // Opens the detail screen for the selected tour
                SearchActivity activity = this.activity;
                // The selected tour is attached as an extra even when it is null.
                Forecast forecast = activity.selectedTour;
                Intent intent = new Intent(activity, DetailActivity.class);
                intent.putExtra("extra_tour_info", forecast);
                activity.pickerLauncher.launch(intent);
                return;
            }
            default: {
                // Switches between the map layout and the content layout
                SearchActivity activity = this.activity;
                // The visibility values are the View constants, 8 for GONE and 0 for VISIBLE. With
                // the map shown, the map hides, the content shows, and the tour info appears only
                // if a tour is selected.
                if (activity.binding.mapLayout.isShown()) {
                    activity.binding.toggleButton.setText(activity.getString(R.string.btn_detail));
                    activity.binding.mapLayout.setVisibility(8);
                    activity.binding.contentLayout.setVisibility(0);
                    if (activity.selectedTour != null) {
                        activity.binding.tourInfoLayout.setVisibility(0);
                        return;
                    }
                    return;
                }
                // With the map hidden, the button switches to the map label, and both the content
                // and the tour info are hidden whatever the selection.
                activity.binding.toggleButton.setText(activity.getString(R.string.btn_map));
                activity.binding.mapLayout.setVisibility(0);
                activity.binding.tourInfoLayout.setVisibility(8);
                activity.binding.contentLayout.setVisibility(8);
                return;
            }
        }
    }
}
