// Stand-in for play-services-maps' IGoogleMapDelegate proxy (R8 name): the GoogleMap wrapper sends its calls through it.
package L3;

import android.os.IBinder;

public class g_2 extends com.google.android.gms.internal.maps.zza {
    public g_2(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
    }
}
