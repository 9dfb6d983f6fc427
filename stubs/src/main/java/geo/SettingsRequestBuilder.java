// Stand-in for play-services-location LocationSettingsRequest.Builder (invented name; the int is a constructor marker).
package geo;

public class SettingsRequestBuilder extends com.google.android.gms.location.LocationSettingsRequest.Builder {
    public SettingsRequestBuilder(int unused) {
    }
}
