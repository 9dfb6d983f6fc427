// Stand-in for play-services-location SettingsClient (internal zzda). The check answers OK only when a location
// will come: the device's network location is on and the location stand-in (zzbi) has a fix. Otherwise it fails
// as a device with location off does, resolvable through the system's location settings screen.
package com.google.android.gms.internal.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.s_2;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class zzda {
    public final Context context;

    public zzda(Context context) {
        this.context = context;
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager device = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (device.isProviderEnabled(LocationManager.NETWORK_PROVIDER) && zzbi.currentLocation() != null) {
            return Tasks.forResult(new LocationSettingsResponse(request));
        }
        PendingIntent settings = PendingIntent.getActivity(context, 0, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
        return Tasks.forException(new s_2(new Status(CommonStatusCodes.RESOLUTION_REQUIRED, null, settings)));
    }
}
