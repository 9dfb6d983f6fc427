// Stand-in for Mobile Ads mediation adapters: plain, only the members FragmentBridge uses.
package com.google.ads.mediation.pangle;

public class PangleMediationAdapter {
    public static String TAG;
}
