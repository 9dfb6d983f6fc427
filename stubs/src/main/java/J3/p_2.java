// Stand-in for play-services-location LocationSettingsRequest.Builder (R8 name; the int is a constructor marker).
package J3;

public class p_2 extends com.google.android.gms.location.LocationSettingsRequest.Builder {
    public p_2(int unused) {
    }
}
