// Stand-in for Mobile Ads AdLoadCallback (full-screen ad loads).
package com.google.android.gms.ads;

public abstract class AdLoadCallback {
    // The loaded ad (InterstitialAd, AppOpenAd ...).
    public void onAdLoaded(Object ad) {}

    public void onAdFailedToLoad(LoadAdError error) {}
}
