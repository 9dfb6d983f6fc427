/*
 * Handles successful results of MainActivity's location tasks. Kind 0 takes a Location and
 * reverse-geocodes it to at most one address. When that address's country code is "KR", it shows
 * the position on the first fragment; for any other country it cancels the permission helper,
 * clears the map and shows a message. A null location instead starts location updates on the main
 * looper, and every other kind simply calls requestLocation.
 */
package app.listeners;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;
import com.cyletia.android.jalmetra.Ui.MainActivity;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/** Success callbacks of MainActivity's location tasks; the kind selects the task. */
public final class LocationSuccessListener implements OnSuccessListener {
    public final int kind;

    public final MainActivity activity;

    public LocationSuccessListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object o) {
        MainActivity activity = this.activity;
        switch (kind) {
            case 0: {
                Location location = (Location) o;
                int i = MainActivity.DEFAULT_POSITION;
                if (location != null) {
                    Geocoder geocoder = new Geocoder(activity, Locale.getDefault());

                    List<Address> addresses = null;
                    try {
                        // getFromLocation blocks the calling thread while it looks up the address;
                        // an IOException is printed and leaves addresses null.
                        addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // A null or empty address list ends the branch with no fragment update,
                    // message or update request.
                    if (addresses != null && addresses.size() > 0) {
                        String countryCode = addresses.get(0).getCountryCode();

                        // Only locations inside Korea are served
                        if ("KR".equals(countryCode)) {
                            activity.firstFragment.showLocation(new LatLng(location.getLatitude(), location.getLongitude()));
                        } else {
                            activity.permissionHelper.cancel();
                            activity.googleMap.clearRemote();

                            activity.locationRequested = true;
                            activity.showMessage(activity.getString(2131952011));
                        }
                    }
                } else {
                    // Updates go to a LocationUpdateCallback of kind 0 on the activity's main
                    // looper, so its results arrive on the UI thread.
                    activity.fusedLocationClient.requestLocationUpdates(activity.locationRequest, new LocationUpdateCallback(activity, 0), activity.getMainLooper());
                }
                break;
            }
            default: {
                int i = MainActivity.DEFAULT_POSITION;
                activity.requestLocation();
                break;
            }
        }
    }
}
