// Stand-in for play-services-maps OnMapReadyCallback (invented name of K3.h_2).
package maps;

public interface OnMapClickListener extends K3.h_2 {
}
