// Stand-in for play-services-maps' marker delegate lookup (internal zzac).
package com.google.android.gms.internal.maps;

import android.os.IBinder;

public final class zzac {
    public static zzad zzb(IBinder binder) {
        return binder == null ? null : (zzad) binder.queryLocalInterface(zzad.DESCRIPTOR);
    }
}
