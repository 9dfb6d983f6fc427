package app.listeners;

import com.cyletia.android.jalmetra.Ui.HomeActivity;

import app.events.EventCallback;
import app.events.EventSource;

/**
 * Kind 0 reloads everything. Any other kind refreshes the filtered lists, then updates the
 * displayed list.
 */
public final class HomeCallback implements EventCallback {

    public final int kind;
    public final HomeActivity activity;

    public HomeCallback(HomeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onEvent(EventSource source) {
        HomeActivity homeActivity = this.activity;
        switch (kind) {
            case 0:
                int noContentId = HomeActivity.NO_CONTENT_ID;
                homeActivity.reloadAll();
                return;
            default:
                // Lists are refreshed first so the display update reads current data.
                HomeActivity.refreshFilteredLists(homeActivity);
                homeActivity.updateDisplayedList();
        }
    }
}
