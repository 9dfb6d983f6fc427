// Stand-in for the measurement SDK's event interceptor binder (zzdi): plain, keeps the last event.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public class zzdi {
    public String lastEvent;

    public void zza(String origin, String name, Bundle params, long timestamp) throws RemoteException {
        lastEvent = origin + "/" + name;
    }
}
