// Stand-in for play-services-location SettingsClient (internal zzda): the settings check always succeeds.
package com.google.android.gms.internal.location;

import android.content.Context;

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
        return Tasks.forResult(new LocationSettingsResponse(request));
    }
}
