// Stand-in for play-services-maps GoogleMap.OnMyLocationButtonClickListener (invented name of K3.f_2).
package maps;

public interface OnChipCheckedListener extends K3.f_2 {
}
