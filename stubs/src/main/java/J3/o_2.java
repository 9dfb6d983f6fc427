// Stand-in for play-services-location LocationServices (R8 name; a = API).
package J3;

public class o_2 {
    public static final com.google.android.gms.common.api.i_2 a = com.google.android.gms.location.LocationServices.API;
}
