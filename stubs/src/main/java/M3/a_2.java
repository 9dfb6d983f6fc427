// Stand-in for play-services-maps AdvancedMarker (R8 name).
package M3;

public class a_2 extends c_2 {
    public a_2(com.google.android.gms.internal.maps.zzad delegate) {
        super(delegate);
    }
}
