package app.listeners;

import com.cyletia.android.jalmetra.Ui.NewActivity;

import java.util.TimerTask;

/**
 * Runs on the Timer thread every few seconds and posts NewActivity's slide runnable, which moves
 * the banner pager on.
 */
public final class NewRefreshTask extends TimerTask {
    public final NewActivity activity;
    public final int kind;

    public NewRefreshTask(NewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        activity.slideHandler.post(activity.slideRunnable);
    }
}
