// Stand-in for the Mobile Ads runnable (zzi) that loads an AdLoader request off the calling thread (kind 6).
package app.net;

import android.os.RemoteException;

import ads.manager.RequestConverter;
import ads.manager.RequestData;

import com.google.android.gms.ads.AdLoader;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public DeferredTask(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public void run() {
        AdLoader loader = (AdLoader) first;
        try {
            loader.service.zzg(RequestConverter.toParcel(loader.context, (RequestData) second));
        } catch (RemoteException e) {
            logging.AdsLogger.error("Failed to load ad.", e);
        }
    }
}
