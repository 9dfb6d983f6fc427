// Stand-in for play-services-location LocationServices.
package com.google.android.gms.location;

import android.content.Context;

import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.internal.location.zzda;

public class LocationServices {
    public static final com.google.android.gms.common.api.i_2 API = new com.google.android.gms.common.api.i_2("LocationServices.API");

    public static zzbi getFusedLocationProviderClient(Context context) {
        return new zzbi(context);
    }

    public static zzda getSettingsClient(Context context) {
        return new zzda(context);
    }
}
