// Stand-in for play-services-location LocationServices.
package com.google.android.gms.location;

/**
 * Holds only API, unlike the public class, which also gives getFusedLocationProviderClient.
 */
public class LocationServices {
    public static final com.google.android.gms.common.api.i_2 API = new com.google.android.gms.common.api.i_2("LocationServices.API");
}
