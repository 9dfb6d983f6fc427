// Stand-in for play-services-maps GoogleMap.OnMarkerClickListener (invented name of K3.e_2).
package maps;

public interface OnMarkerClickListener extends K3.e_2 {
}
