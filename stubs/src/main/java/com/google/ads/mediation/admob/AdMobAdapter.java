// Stand-in for Mobile Ads mediation adapters: plain, only the members ActionDispatcher uses.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
