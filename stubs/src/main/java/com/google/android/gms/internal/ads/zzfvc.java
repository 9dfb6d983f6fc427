// Stand-in for Mobile Ads SDK internals: plain, only the members MultiDispatcher uses.
package com.google.android.gms.internal.ads;

public class zzfvc {
    public Object zza() { return null; }
    public Object zzb() { return null; }
}
