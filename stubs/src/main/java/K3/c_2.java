// Stand-in for play-services-maps GoogleMap.OnCameraIdleListener (R8 name).
package K3;

public interface c_2 {
    void onCameraIdle();
}
