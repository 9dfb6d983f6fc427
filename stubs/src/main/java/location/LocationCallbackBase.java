// Stand-in for play-services-location LocationCallback (invented name).
package location;

public abstract class LocationCallbackBase extends com.google.android.gms.location.LocationCallback {
}
