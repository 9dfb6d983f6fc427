// Stand-in for Mobile Ads SDK internals: plain, only the members MultiTypeHandler uses.
package com.google.android.gms.internal.ads;

public interface zzaqu {
    default void zza(zzaqz zzaqz) {}
}
