// Stand-in for play-services-maps GoogleMap.OnInfoWindowClickListener (R8 name).
package K3;

public interface d_2 {
    void onInfoWindowClick(M3.c_2 marker);
}
