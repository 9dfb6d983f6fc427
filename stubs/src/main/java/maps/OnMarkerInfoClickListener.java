// Stand-in for play-services-maps GoogleMap.OnInfoWindowClickListener (invented name of K3.d_2).
package maps;

public interface OnMarkerInfoClickListener extends K3.d_2 {
}
