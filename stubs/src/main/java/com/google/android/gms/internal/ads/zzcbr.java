// Stand-in for Mobile Ads SDK internals: plain, only the members MultiDispatcher uses.
package com.google.android.gms.internal.ads;

public class zzcbr {
    public static Object zze;
}
