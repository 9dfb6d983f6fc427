// Stand-in for the play-services-maps callbacks one screen takes together: map ready, camera idle, marker and info-window clicks.
package maps;

public interface MarkerClickHandler extends K3.h_2, K3.c_2, K3.e_2, K3.d_2 {
}
