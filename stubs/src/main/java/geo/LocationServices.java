// Stand-in for play-services-location LocationServices (invented name).
package geo;

public class LocationServices extends com.google.android.gms.location.LocationServices {
}
