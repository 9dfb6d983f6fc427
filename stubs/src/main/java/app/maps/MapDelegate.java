// Stand-in for play-services-maps' IUiSettingsDelegate proxy (invented name).
package app.maps;

import android.os.IBinder;

public class MapDelegate extends com.google.android.gms.internal.maps.zza {
    public MapDelegate(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
