// Stand-in for play-services-location LocationRequest (d = create, f = high accuracy: the R8 names callers use).
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;
    public int priority = PRIORITY_BALANCED_POWER_ACCURACY;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public static LocationRequest d() {
        return create();
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest f() {
        return setPriority(PRIORITY_HIGH_ACCURACY);
    }
}
