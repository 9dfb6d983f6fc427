// Stand-in for a no-argument map callback (invented name); MainActivity answers it by requesting the location.
package events;

public interface OnMapReadyListener {
    void onLocationReady();
}
