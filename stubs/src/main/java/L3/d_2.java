// Stand-in for play-services-maps' IUiSettingsDelegate proxy (R8 name).
package L3;

public class d_2 extends app.maps.MapDelegate {
    public d_2(android.os.IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
