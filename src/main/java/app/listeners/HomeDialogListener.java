/*
 * Lets HomeActivity react to a callback carrying an int flag by closing the tutorial dialog if it
 * is showing. The flag value itself is ignored.
 */
package app.listeners;

import showcase.SequenceListener;
import com.cyletia.android.jalmetra.Ui.HomeActivity;

public final class HomeDialogListener implements Y.j, SequenceListener {

    public final HomeActivity activity;

    public HomeDialogListener(HomeActivity activity) {

        this.activity = activity;
    }

    @Override
    public void c(int flag) {

        if (activity.tutorialController.isDialogShowing())
            activity.tutorialController.dismissDialog();
    }
}
