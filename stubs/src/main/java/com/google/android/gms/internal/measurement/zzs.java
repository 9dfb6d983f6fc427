// Stand-in for the measurement SDK's log level enum (minified).
package com.google.android.gms.internal.measurement;

public enum zzs {
    zza, zzb, zzc, zzd, zze
}
