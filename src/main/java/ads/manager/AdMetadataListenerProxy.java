/*
 * Binder proxy that ties an IBinder to the IAdMetadataListener descriptor and adds no calls of its
 * own.
 */
package ads.manager;

import android.os.IBinder;

import com.google.android.gms.internal.ads.zzazo;

public final class AdMetadataListenerProxy extends zzazo implements AdMetadataListener {

    public AdMetadataListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdMetadataListener");
    }

}
