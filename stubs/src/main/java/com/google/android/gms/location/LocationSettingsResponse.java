// Stand-in for play-services-location LocationSettingsResponse: location is usable (the stand-in device has it on).
package com.google.android.gms.location;

public final class LocationSettingsResponse extends results.TaskResult {
    public final LocationSettingsRequest request;

    public LocationSettingsResponse(LocationSettingsRequest request) {
        this.request = request;
    }
}
