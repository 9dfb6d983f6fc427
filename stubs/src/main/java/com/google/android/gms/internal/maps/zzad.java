// Stand-in for play-services-maps' marker delegate (internal zzad): here the marker itself, kept by the map.
package com.google.android.gms.internal.maps;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.internal.MapEngine;
import com.google.android.gms.maps.model.LatLng;

public final class zzad extends Binder implements IInterface {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IMarkerDelegate";
    public final MapEngine map;
    public final M3.d_2 options;
    public boolean infoWindowShown;

    public zzad(MapEngine map, M3.d_2 options) {
        this.map = map;
        this.options = options;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** getPosition. */
    public LatLng zzj() throws RemoteException {
        return options.position;
    }
}
