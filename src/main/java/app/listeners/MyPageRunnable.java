package app.listeners;

import com.cyletia.android.jalmetra.Ui.MyPageActivity;

/**
 * Posted after a review was marked deleted: the lists of MyPageActivity are shown again. Both
 * kinds do the same.
 */
public final class MyPageRunnable implements Runnable {
    public final MyPageActivity activity;
    public final int kind;

    public MyPageRunnable(MyPageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        activity.refreshTabContent();
    }
}
