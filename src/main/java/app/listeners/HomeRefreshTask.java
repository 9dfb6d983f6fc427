/*
 * Timer task that posts the activity's refreshRunnable to its uiHandler. Kind 0 and every other
 * kind do the same thing.
 */
package app.listeners;

import com.cyletia.android.jalmetra.Ui.HomeActivity;

import java.util.TimerTask;

public final class HomeRefreshTask extends TimerTask {

    public final int kind;
    public final HomeActivity activity;

    public HomeRefreshTask(HomeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        HomeActivity homeActivity = this.activity;
        switch (kind) {
            case 0:
                // run() is called on the Timer's own thread, so the refresh is handed to the
                // handler rather than run here.
                homeActivity.uiHandler.post(homeActivity.refreshRunnable);
                return;
            default:
                homeActivity.uiHandler.post(homeActivity.refreshRunnable);
        }
    }
}
