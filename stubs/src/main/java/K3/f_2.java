// Stand-in for play-services-maps GoogleMap.OnMyLocationButtonClickListener (R8 name; binder code 37).
package K3;

public interface f_2 {
    void onMyLocationButtonClick();
}
