/*
 * Reacts to failed asynchronous tasks started from MainActivity, with actionId choosing the
 * recovery. It either resolves a location-settings failure, hides the loading indicator and
 * restores the buttons, or reports a server error.
 */
package app.main.callbacks;

import android.content.IntentSender;

import com.google.android.gms.common.api.s_2;
import com.google.android.gms.tasks.OnFailureListener;
import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.Ui.main.MainActivity;

public final class LocationFailureListener implements OnFailureListener {
    public final int actionId;
    public final MainActivity activity;

    public LocationFailureListener(MainActivity mainActivity, int i) {
        this.actionId = i;
        this.activity = mainActivity;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        MainActivity mainActivity = this.activity;
        switch (this.actionId) {
            case 0:
                int i = MainActivity.DEFAULT_INDEX;
                // Only s_2 failures are passed with the activity to its a method, and a
                // SendIntentException from that call is only logged; any other exception is
                // ignored.
                if (exc instanceof s_2) {
                    try {
                        ((s_2) exc).a(mainActivity);
                        return;
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            case 1:
                int i2 = MainActivity.DEFAULT_INDEX;
                mainActivity.hideLoading();
                exc.printStackTrace();
                return;
            case 2:
                int i3 = MainActivity.DEFAULT_INDEX;
                mainActivity.hideLoading();
                // Both buttons are re-enabled so the user can try again after the failure.
                mainActivity.binding.primaryButton.setEnabled(true);
                mainActivity.binding.secondaryButton.setEnabled(true);
                exc.printStackTrace();
                return;
            default:
                int i4 = MainActivity.DEFAULT_INDEX;
                // The message is shown before the loading indicator is hidden, and the exception
                // itself is not logged.
                mainActivity.showMessage(0, mainActivity.getString(R.string.msg_server_error));
                mainActivity.hideLoading();
                return;
        }
    }
}
