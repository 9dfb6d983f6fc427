// Stand-in for play-services-maps' IProjectionDelegate proxy (R8 name); the stand-in map answers in process.
package L3;

import com.google.android.gms.maps.internal.MapEngine;
import com.google.android.gms.maps.model.VisibleRegion;

public class c_2 extends com.google.android.gms.internal.maps.zza {
    public c_2(android.os.IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    public VisibleRegion getVisibleRegion() {
        return ((MapEngine) remote).visibleRegion();
    }
}
