// Stand-in for play-services-location LocationSettingsRequest.Builder (invented name; the int is a constructor marker).
package location;

public class LocationSettingsBuilder extends com.google.android.gms.location.LocationSettingsRequest.Builder {
    public LocationSettingsBuilder(int unused) {
    }
}
