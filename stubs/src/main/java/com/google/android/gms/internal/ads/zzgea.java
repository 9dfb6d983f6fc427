// Stand-in for Mobile Ads SDK internals: plain, only the members MultiTypeHandler uses.
package com.google.android.gms.internal.ads;

public interface zzgea {
    default void zzb(Object obj) {}
    default void zza(Throwable throwable) {}
}
