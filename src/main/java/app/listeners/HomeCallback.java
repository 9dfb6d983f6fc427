/*
 * Handles tab selection for HomeActivity. Kind 0 reloads everything, and any other kind rebuilds
 * the filtered lists and then updates the displayed list. Unselecting or reselecting a tab does
 * nothing.
 */
package app.listeners;

import com.cyletia.android.jalmetra.Ui.HomeActivity;

import com.google.android.material.tabs.TabLayout.OnTabSelectedListener;
import com.google.android.material.tabs.TabLayout.Tab;

public final class HomeCallback implements OnTabSelectedListener {

    public final int kind;
    public final HomeActivity activity;

    public HomeCallback(HomeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(Tab source) {
        HomeActivity homeActivity = this.activity;
        switch (kind) {
            case 0:
                int noContentId = HomeActivity.NO_CONTENT_ID;
                homeActivity.reloadAll();
                return;
            default:
                // The lists are rebuilt before updateDisplayedList runs, so the update works from
                // lists made for the newly selected tab.
                HomeActivity.refreshFilteredLists(homeActivity);
                homeActivity.updateDisplayedList();
        }
    }

    @Override
    public final void onTabUnselected(Tab tab) {}

    /**
     * Tapping the tab that is already selected reloads nothing.
     */
    @Override
    public final void onTabReselected(Tab tab) {}
}
