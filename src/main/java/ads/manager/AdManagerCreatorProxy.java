/*
 * Client-side binder proxy for the remote IAdManagerCreator service. newAdManager writes its
 * arguments into a parcel, sends it with code 2 through zzdb, and returns the binder read from the
 * reply.
 */
package ads.manager;

import android.os.IBinder;
import android.os.Parcel;

import app.lifecycle.RemoteInterface;

import com.google.android.gms.internal.ads.zzazo;
import com.google.android.gms.internal.ads.zzazq;
import com.google.android.gms.internal.ads.zzbqo;

public final class AdManagerCreatorProxy extends zzazo {

    public AdManagerCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdManagerCreator");
    }

    public final IBinder newAdManager(RemoteInterface wrappedContext, AdSizeParcel adSizeParcel, String adUnitId, zzbqo zzbqo, int version) {

        Parcel parcel = zza();
        zzazq.zzf(parcel, wrappedContext);
        zzazq.zzd(parcel, adSizeParcel);
        parcel.writeString(adUnitId);
        zzazq.zzf(parcel, zzbqo);
        // This constant goes ahead of the caller's version, so the remote side must read the two
        // ints in this order.
        parcel.writeInt(241199000);
        parcel.writeInt(version);

        Parcel parcel2 = zzdb(2, parcel);
        IBinder strongBinder = parcel2.readStrongBinder();
        // Only the reply parcel is recycled here; the binder read from it is returned to the
        // caller.
        parcel2.recycle();
        return strongBinder;
    }
}
