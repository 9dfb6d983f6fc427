/*
 * Tracks map loading for ListActivity in its loadingInProgress flag. onReady with status 0
 * dismisses the progress dialog if it is showing and sets the flag. onStatusChanged with status 4
 * clears the flag. Any other status leaves the activity unchanged.
 */
package app.listeners;

import com.cyletia.android.jalmetra.Ui.ListActivity;

import app.mapevents.MapReadyListener;
import app.mapevents.MapStatusListener;

public final class ListStateListener implements MapStatusListener, MapReadyListener {

    public final ListActivity activity;

    public ListStateListener(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStatusChanged(int status) {
        ListActivity listActivity = this.activity;
        if (status == 4) {
            listActivity.loadingInProgress = false;
        } else {
            int defaultValue = ListActivity.DEFAULT_VALUE;
            listActivity.getClass();
        }
    }

    @Override
    public void onReady(int status) {
        ListActivity listActivity = this.activity;
        if (status == 0) {
            // The isShowing check means the dialog is dismissed only while it is on screen.
            if (listActivity.progressDialog.isShowing()) {
                listActivity.progressDialog.dismiss();
            }

            listActivity.loadingInProgress = true;
        } else {
            int defaultValue = ListActivity.DEFAULT_VALUE;
            listActivity.getClass();
        }
    }
}
