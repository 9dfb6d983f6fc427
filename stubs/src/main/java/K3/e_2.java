// Stand-in for play-services-maps GoogleMap.OnMarkerClickListener (R8 name).
package K3;

public interface e_2 {
    boolean onMarkerClick(M3.c_2 marker);
}
