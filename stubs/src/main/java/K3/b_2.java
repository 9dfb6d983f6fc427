// Stand-in for play-services-maps GoogleMap.InfoWindowAdapter (R8 name).
package K3;

public interface b_2 {
    android.view.View getInfoContents(M3.c_2 marker);
}
