package app.listeners;

import android.location.Location;

import com.cyletia.android.jalmetra.Ui.MainActivity;
import com.cyletia.android.jalmetra.Ui.NewActivity;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

/**
 * Receives the location updates a screen asks for when no last location is known. A fix takes the
 * same path as a known last location: kind 0 Ui.MainActivity, kind 2 NewActivity, kind 3
 * main.MainActivity.
 */
public final class LocationUpdateCallback extends LocationCallback {
    public final Object activity;
    public final int kind;

    public LocationUpdateCallback(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onLocationResult(LocationResult result) {
        Location location = result.getLastLocation();
        if (location == null) {
            return;
        }
        switch (kind) {
            case 0:
                new LocationSuccessListener((MainActivity) activity, 0).onSuccess(location);
                break;
            case 2:
                new NewActivitySuccessListener((NewActivity) activity, 0).onSuccess(location);
                break;
            default:
                new app.main.callbacks.LocationSuccessListener((com.cyletia.android.jalmetra.Ui.main.MainActivity) activity, 2).onSuccess(location);
                break;
        }
    }
}
