// Stand-in for play-services-location LocationServices (invented name).
package location;

public class LocationServicesApi extends com.google.android.gms.location.LocationServices {
}
