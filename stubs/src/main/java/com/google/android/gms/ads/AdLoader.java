// Stand-in for Mobile Ads AdLoader (native ads). The loader service answers every request with "no fill".
package com.google.android.gms.ads;

import android.content.Context;
import android.os.RemoteException;

import ads.manager.AdRequestParcel;
import ads.manager.RequestConverter;
import ads.manager.RequestData;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    public final Context context;
    public final Service service;

    public AdLoader(Context context, Service service) {
        this.context = context;
        this.service = service;
    }

    public void loadAd(AdRequest request) {
        try {
            service.zzg(RequestConverter.toParcel(context, new RequestData(request.builder)));
        } catch (RemoteException e) {
            logging.AdsLogger.error("Failed to load ad.", e);
        }
    }

    /** The ad-loader service: holds the listeners and reports the load result. */
    public static class Service {
        public AdListener adListener;
        public NativeAd.OnNativeAdLoadedListener nativeListener;

        /**
         * Every request ends in no fill here, posted to the main thread, and nothing happens
         * without an adListener; nativeListener is never called, whereas Mobile Ads can deliver a
         * native ad.
         */
        public void zzg(AdRequestParcel request) throws RemoteException {
            final AdListener listener = adListener;
            if (listener != null) LoadAdError.post(() -> listener.onAdFailedToLoad(LoadAdError.noFill()));
        }
    }

    public static class Builder {
        public final Context context;
        public final String adUnitId;
        public final Service service = new Service();

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            service.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            service.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(context, service);
        }
    }
}
