/*
 * Forwards two map callbacks to a Map3Activity: status 5 clears locationSkipped and calls
 * ensureLocationPermission, while readiness 0 closes any open location dialog and sets
 * locationSkipped.
 */
package app.listeners;

import com.cyletia.android.jalmetra.Ui.Map3Activity;

import app.mapevents.MapReadyListener;
import app.mapevents.MapStatusListener;

public final class MapActivityCallback implements MapStatusListener, MapReadyListener {
    public final Map3Activity activity;

    public MapActivityCallback(Map3Activity mapActivity) {
        this.activity = mapActivity;
    }

    @Override
    public void onStatusChanged(int statusCode) {
        Map3Activity activity = this.activity;
        if (statusCode == 5) {
            activity.locationSkipped = false;
            activity.ensureLocationPermission();
        }
    }

    @Override
    public void onReadyChanged(int readiness) {
        Map3Activity activity = this.activity;
        // Other readiness values change nothing, and the dialog is dismissed only when
        // isDialogShowing reports it open.
        if (readiness == 0) {
            if (activity.locationController.isDialogShowing()) {
                activity.locationController.dismissDialog();
            }
            activity.locationSkipped = true;
        }
    }
}
