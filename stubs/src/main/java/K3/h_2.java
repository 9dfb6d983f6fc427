// Stand-in for play-services-maps OnMapReadyCallback (R8 name).
package K3;

public interface h_2 {
    void onMapReady(app.store.sqlite.Dispatcher googleMap);
}
