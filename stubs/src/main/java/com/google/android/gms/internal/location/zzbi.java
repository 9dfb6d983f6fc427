// Stand-in for play-services-location FusedLocationProviderClient (internal zzbi). The device is a setting:
// system properties jalmetra.latitude / jalmetra.longitude give the fix; unset means no fix yet (null).
package com.google.android.gms.internal.location;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

public class zzbi {
    public final Context context;

    public zzbi(Context context) {
        this.context = context;
    }

    /** The fix the setting gives, or null when jalmetra.latitude / jalmetra.longitude are unset. */
    public static Location currentLocation() {
        String lat = System.getProperty("jalmetra.latitude");
        String lng = System.getProperty("jalmetra.longitude");
        if (lat == null || lng == null) {
            return null;
        }
        Location location = new Location("fused");
        location.setLatitude(Double.parseDouble(lat));
        location.setLongitude(Double.parseDouble(lng));
        location.setAccuracy(10.0f);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    public Task<Location> getLastLocation() {
        return Tasks.forResult(currentLocation());
    }

    /** Delivers the current fix once on the looper, when there is one (the stand-in device does not move). */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        new Handler(looper == null ? Looper.getMainLooper() : looper).post(() -> {
            Location location = currentLocation();
            if (location != null) {
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            }
        });
        return Tasks.forResult(null);
    }
}
