// Stand-in for Mobile Ads LoadAdError. The stand-in SDK serves no ads: every load ends with noFill().
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }

    // Load results reach the app later on the main thread, as from the real SDK.
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
