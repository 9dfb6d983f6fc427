package app.listeners;

import com.cyletia.android.jalmetra.Ui.HomeActivity;

public final class HomeDialogListener implements Y.j, s8.f_2 {

    public final HomeActivity activity;

    public HomeDialogListener(HomeActivity activity) {

        this.activity = activity;
    }

    /**
     * flag is ignored, so any value runs the same check.
     */
    @Override
    public void c(int flag) {

        if (activity.tutorialController.l())
            activity.tutorialController.i();
    }
}
