package listener;

import android.location.Location;

import com.cyletia.android.jalmetra.Ui.Map3Activity;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Success callbacks of Map3Activity's location tasks. Kind 0 gets the last location and moves the
 * camera there (the camera idle callback then loads the places around it); kind 1 follows a passed
 * location-settings check and connects the client, as a settings dialog accepted with 9003 does.
 */
public final class LocationResultListener implements OnSuccessListener {
    public final Map3Activity activity;
    public final int kind;

    public LocationResultListener(Map3Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        Map3Activity activity = this.activity;
        if (kind == 0) {
            activity.locationController.dismissDialog();
            Location location = (Location) result;
            // No recent fix: the camera stays where it is.
            if (location != null && activity.googleMap != null) {
                activity.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 14.0f));
            }
        } else if (!activity.settingsClient.l()) {
            if (!activity.locationController.isDialogShowing() && !activity.locationSkipped) {
                activity.locationController.showLoadingDialog();
            }
            activity.settingsClient.a();
        }
    }
}
