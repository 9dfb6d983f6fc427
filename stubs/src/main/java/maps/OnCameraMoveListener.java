// Stand-in for play-services-maps GoogleMap.OnCameraMoveListener (binder code 97).
package maps;

public interface OnCameraMoveListener {
    void onCameraMove();
}
