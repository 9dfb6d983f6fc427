// Stand-in for Play services measurement internals: plain, only the members MultiDispatcher uses.
package com.google.android.gms.internal.measurement;

public interface zzv {
    default void zza(int event, long startTime) {}
    default void zzb(int event, long startTime, String label) {}
}
