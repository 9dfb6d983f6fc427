// Stand-in for the Mobile Ads SDK thread-choice flags (zzbfr): all off, so work runs on the calling thread.
package com.google.android.gms.internal.ads;

public final class zzbfr {
    public static final zzbfr zza = new zzbfr(false);
    public static final zzbfr zzb = new zzbfr(false);
    public static final zzbfr zzc = new zzbfr(false);

    public final Object value;

    public zzbfr(Object value) { this.value = value; }

    public Object zze() { return value; }
}
