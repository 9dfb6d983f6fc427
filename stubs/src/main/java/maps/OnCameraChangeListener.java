// Stand-in for play-services-maps GoogleMap.OnCameraIdleListener (invented name of K3.c_2).
package maps;

public interface OnCameraChangeListener extends K3.c_2 {
}
